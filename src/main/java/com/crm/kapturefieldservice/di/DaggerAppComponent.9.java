package com.crm.kapturefieldservice.di;

import androidx.lifecycle.ViewModelProvider;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeBeyondRepairFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerCheckInFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerDetailFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateApprovalFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateCartFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeProductStatusImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectImageFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTechnicianSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTotalChargesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment_MembersInjector;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Fragment subcomponent implementations, each of which injects its fragment's
 * dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field so the static nested subcomponents can be handed this same graph through their
   * constructors. Static classes hold no implicit outer reference.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Injects TechnicianSignatureFragment. App-wide providers come only through appComponent, and
   * the activity-level injector comes only through mainActivitySubcomponentImpl. Both must be the
   * instances this subcomponent was created from.
   */
  private static final class TechnicianSignatureFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTechnicianSignatureFragment
          .TechnicianSignatureFragmentSubcomponent {
    /**
     * App-wide graph that holds the view-model factory and shared-preferences providers read
     * during injection.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Parent activity scope. The fragment's AndroidInjector is taken from here, so anything
     * injected beneath the fragment resolves against the activity's bindings.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Only the two parents are stored. The fragment is passed again to inject, which is where its
     * members are set.
     */
    private TechnicianSignatureFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TechnicianSignatureFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * The helper's return value is dropped, because the fragment is filled in place.
     */
    @Override
    public void inject(TechnicianSignatureFragment arg) {
      injectTechnicianSignatureFragment(arg);
    }

    /**
     * Sets every member on the given instance and returns that same instance. Each inject call
     * runs this again, so every provider is asked afresh each time.
     */
    private TechnicianSignatureFragment injectTechnicianSignatureFragment(
        TechnicianSignatureFragment instance) {
      // The DaggerFragment base uses this injector to inject its own child fragments. It therefore
      // comes from the activity subcomponent rather than straight from the app component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast narrows the provider's result to the setter's parameter type. If the bound value
      // has another type, this line throws ClassCastException at inject time rather than at build
      // time.
      TechnicianSignatureFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Same narrowing as above. Every fragment here takes its preferences from this one provider
      // on appComponent.
      TechnicianSignatureFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects TotalChargesFragment: the activity injector, the view-model factory and shared
   * preferences, in that order.
   */
  private static final class TotalChargesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTotalChargesFragment
          .TotalChargesFragmentSubcomponent {
    private final TotalChargesFragmentSubcomponentImpl totalChargesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TotalChargesFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TotalChargesFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(TotalChargesFragment arg) {
      injectTotalChargesFragment(arg);
    }

    /**
     * Returns the instance it was given, after all three members are set.
     */
    private TotalChargesFragment injectTotalChargesFragment(TotalChargesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TotalChargesFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      TotalChargesFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects ProductStatusImagesFragment. Its preferences member uses the injectSharedPref setter,
   * not injectSharedPreferences. The setter name follows each fragment's own member, so renaming a
   * fragment's field changes which setter is called here.
   */
  private static final class ProductStatusImagesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeProductStatusImagesFragment
          .ProductStatusImagesFragmentSubcomponent {
    private final ProductStatusImagesFragmentSubcomponentImpl
        productStatusImagesFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductStatusImagesFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProductStatusImagesFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ProductStatusImagesFragment arg) {
      injectProductStatusImagesFragment(arg);
    }

    private ProductStatusImagesFragment injectProductStatusImagesFragment(
        ProductStatusImagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ProductStatusImagesFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ProductStatusImagesFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects AddOrderJobDoneFragment. It is registered through ContributeJobDoneAddOrderFragment,
   * whose word order differs from the fragment's class name, so search by the module name when
   * changing its binding.
   */
  private static final class AddOrderJobDoneFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeJobDoneAddOrderFragment
          .AddOrderJobDoneFragmentSubcomponent {
    private final AddOrderJobDoneFragmentSubcomponentImpl addOrderJobDoneFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AddOrderJobDoneFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AddOrderJobDoneFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(AddOrderJobDoneFragment arg) {
      injectAddOrderJobDoneFragment(arg);
    }

    private AddOrderJobDoneFragment injectAddOrderJobDoneFragment(AddOrderJobDoneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AddOrderJobDoneFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      AddOrderJobDoneFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects BeyondRepairFragment. Besides the factory and preferences, it receives an
   * EstimateCartViewModel directly.
   */
  private static final class BeyondRepairFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBeyondRepairFragment
          .BeyondRepairFragmentSubcomponent {
    private final BeyondRepairFragmentSubcomponentImpl beyondRepairFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BeyondRepairFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        BeyondRepairFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(BeyondRepairFragment arg) {
      injectBeyondRepairFragment(arg);
    }

    private BeyondRepairFragment injectBeyondRepairFragment(BeyondRepairFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BeyondRepairFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // This view model comes from a method on appComponent, not from viewModelFactoryProvider.
      // Whether the fragment shares an instance with other screens is decided by that method, not
      // by the fragment's factory.
      BeyondRepairFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      BeyondRepairFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects EstimateApprovalFragment. It receives the same four members as the door-closed and
   * beyond-repair screens, with the view-model factory set last here.
   */
  private static final class EstimateApprovalFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEstimateApprovalFragment
          .EstimateApprovalFragmentSubcomponent {
    private final EstimateApprovalFragmentSubcomponentImpl
        estimateApprovalFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateApprovalFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EstimateApprovalFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(EstimateApprovalFragment arg) {
      injectEstimateApprovalFragment(arg);
    }

    private EstimateApprovalFragment injectEstimateApprovalFragment(
        EstimateApprovalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Same direct view-model source as the beyond-repair and door-closed fragments, so a change
      // to estimateCartViewModel() reaches all three.
      EstimateApprovalFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      EstimateApprovalFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      EstimateApprovalFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects DoorClosedFragment, but it is registered under ContributeSelectImageFragment. A change
   * to how this fragment is contributed belongs to that module entry, not to one named after the
   * door-closed screen.
   */
  private static final class DoorClosedFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectImageFragment
          .DoorClosedFragmentSubcomponent {
    private final DoorClosedFragmentSubcomponentImpl doorClosedFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoorClosedFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DoorClosedFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(DoorClosedFragment arg) {
      injectDoorClosedFragment(arg);
    }

    private DoorClosedFragment injectDoorClosedFragment(DoorClosedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DoorClosedFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Taken from appComponent like the other EstimateCartViewModel injections, not through the
      // factory set just above.
      DoorClosedFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      DoorClosedFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects EstimateAddOrderFragment with only the activity injector, the factory and preferences.
   * It receives no EstimateCartViewModel directly.
   */
  private static final class EstimateAddOrderFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEstimateAddOrderFragment
          .EstimateAddOrderFragmentSubcomponent {
    private final EstimateAddOrderFragmentSubcomponentImpl
        estimateAddOrderFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateAddOrderFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EstimateAddOrderFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(EstimateAddOrderFragment arg) {
      injectEstimateAddOrderFragment(arg);
    }

    private EstimateAddOrderFragment injectEstimateAddOrderFragment(
        EstimateAddOrderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EstimateAddOrderFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      EstimateAddOrderFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects EstimateCartFragment. Despite the name, it receives no EstimateCartViewModel member
   * here. It only gets preferences and the factory, with preferences set first.
   */
  private static final class EstimateCartFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeEstimateCartFragment
          .EstimateCartFragmentSubcomponent {
    private final EstimateCartFragmentSubcomponentImpl estimateCartFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateCartFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        EstimateCartFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(EstimateCartFragment arg) {
      injectEstimateCartFragment(arg);
    }

    /**
     * The base injector is still set before the fragment's own members, as in every other
     * subcomponent here.
     */
    private EstimateCartFragment injectEstimateCartFragment(EstimateCartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EstimateCartFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      EstimateCartFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects CustomerDetailFragment with the activity injector, factory and preferences. Its setter
   * is injectSharedPreferences, matching that fragment's member name.
   */
  private static final class CustomerDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCustomerDetailFragment
          .CustomerDetailFragmentSubcomponent {
    private final CustomerDetailFragmentSubcomponentImpl customerDetailFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerDetailFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CustomerDetailFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CustomerDetailFragment arg) {
      injectCustomerDetailFragment(arg);
    }

    private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerDetailFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      CustomerDetailFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects CustomerCheckInFragment. Its preferences setter is injectSharedPref, so it follows the
   * shorter member name.
   */
  private static final class CustomerCheckInFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCustomerCheckInFragment
          .CustomerCheckInFragmentSubcomponent {
    private final CustomerCheckInFragmentSubcomponentImpl
        customerCheckInFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerCheckInFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CustomerCheckInFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CustomerCheckInFragment arg) {
      injectCustomerCheckInFragment(arg);
    }

    private CustomerCheckInFragment injectCustomerCheckInFragment(CustomerCheckInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerCheckInFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      CustomerCheckInFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects RepairInProgressTypeBFragment. Its module entry is
   * FragmentBuildersModule_RepairInProgressTypeBFragment, which lacks the Contribute prefix the
   * other entries use.
   */
  private static final class RepairInProgressTypeBFragmentSubcomponentImpl
      implements FragmentBuildersModule_RepairInProgressTypeBFragment
          .RepairInProgressTypeBFragmentSubcomponent {
    private final RepairInProgressTypeBFragmentSubcomponentImpl
        repairInProgressTypeBFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressTypeBFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RepairInProgressTypeBFragment arg) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(RepairInProgressTypeBFragment arg) {
      injectRepairInProgressTypeBFragment(arg);
    }

    /**
     * Same three members as most screens. The activity injector is set before the factory and
     * preferences.
     */
    private RepairInProgressTypeBFragment injectRepairInProgressTypeBFragment(
        RepairInProgressTypeBFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RepairInProgressTypeBFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      RepairInProgressTypeBFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }
}
