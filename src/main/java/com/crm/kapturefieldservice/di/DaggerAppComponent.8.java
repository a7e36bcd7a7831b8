package com.crm.kapturefieldservice.di;

import androidx.lifecycle.ViewModelProvider;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCallbackToWorkShopFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectRepairTypeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeStockFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTechnicianSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_OtpVerificationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_StandByProductFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.StockFragment;
import com.crm.kapturefieldservice.ui.fragments.StockFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Root component: fragment subcomponents reach its providers (view model factory, shared
 * preferences) and its view model methods through the appComponent reference each one holds.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Static nested class, so it keeps no hidden link to an enclosing instance; the component and
   * the activity subcomponent it needs must be held in the two fields below.
   */
  private static final class CustomerDisapprovedFragmentSubcomponentImpl
      implements FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Fills the fragment's fields and returns the same instance. The base-class injector must run
     * before the fragment's own fields are set.
     */
    private CustomerDisapprovedFragment injectCustomerDisapprovedFragment(
        CustomerDisapprovedFragment instance) {
      // Base-class fields come first. The activity's dispatching injector becomes the fragment's
      // injector, so child fragments of this fragment are injected through the activity's
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each get() call asks the component's provider again. The cast narrows its result to the
      // type the injector expects, and a provider bound to another type fails here with a
      // ClassCastException.
      CustomerDisapprovedFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Comes from a method on the component, not a provider field. This fragment gets whatever
      // object that method returns on each injection.
      CustomerDisapprovedFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      CustomerDisapprovedFragment_MembersInjector.injectSharePreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Injects ExchangeImagesFragment with the view model factory, the estimate cart view model and
   * shared preferences, after the activity-level injector.
   */
  private static final class ExchangeImagesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ExchangeImagesFragmentSubcomponentImpl exchangeImagesFragmentSubcomponentImpl =
        this;

    /**
     * Only the two parents are kept. The fragment argument is not stored, so this subcomponent
     * holds no reference to the fragment after construction.
     */
    private ExchangeImagesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ExchangeImagesFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Entry point used when the fragment asks to be injected. It fills fields in place, and the
     * returned instance is not used here.
     */
    @Override
    public void inject(ExchangeImagesFragment fragment) {
      injectExchangeImagesFragment(fragment);
    }

    private ExchangeImagesFragment injectExchangeImagesFragment(ExchangeImagesFragment instance) {
      // Must stay first. The fragment's own setters below assume the base-class injector is
      // already set, which matches supertype-before-subtype member injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ExchangeImagesFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ExchangeImagesFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      ExchangeImagesFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other fragment subcomponents, but this fragment receives no estimate cart
   * view model, only the factory and shared preferences.
   */
  private static final class ExchangeFragmentSubcomponentImpl
      implements FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ExchangeFragmentSubcomponentImpl exchangeFragmentSubcomponentImpl = this;

    private ExchangeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ExchangeFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ExchangeFragment fragment) {
      injectExchangeFragment(fragment);
    }

    /**
     * The factory is set before shared preferences. The two are independent field assignments, so
     * their relative order carries no dependency.
     */
    private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ExchangeFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ExchangeFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The stand-by product fragment's view model field is filled from the component's
   * callbackToWorkShopViewModel method, not from estimateCartViewModel.
   */
  private static final class StandByProductDeliveredFragmentSubcomponentImpl
      implements FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final StandByProductDeliveredFragmentSubcomponentImpl
        standByProductDeliveredFragmentSubcomponentImpl = this;

    private StandByProductDeliveredFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        StandByProductDeliveredFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(StandByProductDeliveredFragment fragment) {
      injectStandByProductDeliveredFragment(fragment);
    }

    private StandByProductDeliveredFragment injectStandByProductDeliveredFragment(
        StandByProductDeliveredFragment instance) {
      // Activity-level injector first, then three fragment fields. The view model is set directly
      // and a factory is set as well, so the fragment can use either.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the same component method as the callback-to-workshop screen. Changing what that
      // method returns affects both screens.
      StandByProductDeliveredFragment_MembersInjector.injectViewModel(
          instance, appComponent.callbackToWorkShopViewModel());
      StandByProductDeliveredFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      StandByProductDeliveredFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The repaired product delivered fragment gets only the factory and shared preferences after the
   * activity-level injector.
   */
  private static final class RepairedProductDeliveredFragmentSubcomponentImpl
      implements FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RepairedProductDeliveredFragmentSubcomponentImpl
        repairedProductDeliveredFragmentSubcomponentImpl = this;

    private RepairedProductDeliveredFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RepairedProductDeliveredFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(RepairedProductDeliveredFragment fragment) {
      injectRepairedProductDeliveredFragment(fragment);
    }

    private RepairedProductDeliveredFragment injectRepairedProductDeliveredFragment(
        RepairedProductDeliveredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RepairedProductDeliveredFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      RepairedProductDeliveredFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The OTP verification fragment receives the estimate cart view model in addition to the factory
   * and shared preferences.
   */
  private static final class OtpVerificationFragmentSubcomponentImpl
      implements FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final OtpVerificationFragmentSubcomponentImpl
        otpVerificationFragmentSubcomponentImpl = this;

    private OtpVerificationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, OtpVerificationFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(OtpVerificationFragment fragment) {
      injectOtpVerificationFragment(fragment);
    }

    private OtpVerificationFragment injectOtpVerificationFragment(OtpVerificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OtpVerificationFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      OtpVerificationFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      OtpVerificationFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The exchange customer signature fragment is wired exactly like OtpVerificationFragment:
   * factory, estimate cart view model and shared preferences.
   */
  private static final class ExchangeCustomerSignatureFragmentSubcomponentImpl
      implements FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ExchangeCustomerSignatureFragmentSubcomponentImpl
        exchangeCustomerSignatureFragmentSubcomponentImpl = this;

    private ExchangeCustomerSignatureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ExchangeCustomerSignatureFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ExchangeCustomerSignatureFragment fragment) {
      injectExchangeCustomerSignatureFragment(fragment);
    }

    private ExchangeCustomerSignatureFragment injectExchangeCustomerSignatureFragment(
        ExchangeCustomerSignatureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ExchangeCustomerSignatureFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ExchangeCustomerSignatureFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      ExchangeCustomerSignatureFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The callback-to-workshop fragment gets the estimate cart view model here, while
   * StandByProductDeliveredFragment gets callbackToWorkShopViewModel.
   */
  private static final class CallbackToWorkShopFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CallbackToWorkShopFragmentSubcomponentImpl
        callbackToWorkShopFragmentSubcomponentImpl = this;

    private CallbackToWorkShopFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CallbackToWorkShopFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CallbackToWorkShopFragment fragment) {
      injectCallbackToWorkShopFragment(fragment);
    }

    private CallbackToWorkShopFragment injectCallbackToWorkShopFragment(
        CallbackToWorkShopFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CallbackToWorkShopFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      CallbackToWorkShopFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      CallbackToWorkShopFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The select repair type fragment has no view model injected directly; it only has the factory
   * and shared preferences.
   */
  private static final class SelectRepairTypeScreenFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SelectRepairTypeScreenFragmentSubcomponentImpl
        selectRepairTypeScreenFragmentSubcomponentImpl = this;

    private SelectRepairTypeScreenFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectRepairTypeScreenFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(SelectRepairTypeScreenFragment fragment) {
      injectSelectRepairTypeScreenFragment(fragment);
    }

    private SelectRepairTypeScreenFragment injectSelectRepairTypeScreenFragment(
        SelectRepairTypeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Shared preferences are set before the factory here, unlike the other fragments. Neither
      // setter reads the other field, so the order does not matter.
      SelectRepairTypeScreenFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      SelectRepairTypeScreenFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The stock fragment receives the factory and shared preferences after the activity-level
   * injector.
   */
  private static final class StockFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final StockFragmentSubcomponentImpl stockFragmentSubcomponentImpl = this;

    private StockFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, StockFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(StockFragment fragment) {
      injectStockFragment(fragment);
    }

    private StockFragment injectStockFragment(StockFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      StockFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      StockFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The customer signature fragment takes the same three fields as the other signature and
   * verification screens.
   */
  private static final class CustomerSignatureFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CustomerSignatureFragmentSubcomponentImpl
        customerSignatureFragmentSubcomponentImpl = this;

    private CustomerSignatureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CustomerSignatureFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(CustomerSignatureFragment fragment) {
      injectCustomerSignatureFragment(fragment);
    }

    private CustomerSignatureFragment injectCustomerSignatureFragment(
        CustomerSignatureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerSignatureFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      CustomerSignatureFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      CustomerSignatureFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Holds the component and the activity subcomponent so the technician signature fragment can be
   * filled from the same sources as its siblings.
   */
  private static final class TechnicianSignatureFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TechnicianSignatureFragmentSubcomponentImpl
        technicianSignatureFragmentSubcomponentImpl = this;

    private TechnicianSignatureFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TechnicianSignatureFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * Delegates to this class's private injector method for the technician signature fragment.
     */
    @Override
    public void inject(TechnicianSignatureFragment fragment) {
      injectTechnicianSignatureFragment(fragment);
    }

  }
}
