package com.crm.kapturefieldservice.di;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AMC_ContractFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AddOrderScanFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerReviewFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeOrderSparePartDisplayFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSparePartOrderStatusFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ProductDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_QrDetailFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairInProgressTypeCFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SimpleDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_WebVIewFragment;
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.activity.MainActivity_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ContractFragment;
import com.crm.kapturefieldservice.ui.fragments.ContractFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment;
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This self-reference is passed into every nested subcomponent, so each one reaches the shared
   * app-level providers through a single field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * This is the subcomponent for MainActivity. Every fragment subcomponent below keeps a reference
   * to it and takes its dispatching injector from it, which makes it the parent scope for all
   * fragment injection in this file.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * This is reached when DaggerAppCompatActivity injects itself in onCreate, before
     * super.onCreate. Injected fields are null before that point, so field initialisers and the
     * constructor must not read them.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity's own AndroidInjector is set first. DaggerAppCompatActivity hands this
      // injector to every DaggerFragment attached to it, so none of the fragment subcomponents
      // below can run until this step has happened.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Whether repeated injections share one instance is decided
      // by how the provider is bound, not here.
      MainActivity_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      MainActivity_MembersInjector.injectRemoteDataRepository(instance, appComponent.providesApiRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * This fragment subcomponent keeps two references: the app component for app-wide bindings such
   * as the view model factory, and the activity subcomponent for the dispatching injector. Every
   * fragment subcomponent below has the same two-reference shape.
   */
  private static final class SimpleDispositionFragmentSubcomponentImpl implements FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent {
    private final SimpleDispositionFragmentSubcomponentImpl simpleDispositionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Only the two parents are stored. The fragment argument is not kept, so this subcomponent
     * holds no reference to the fragment after construction.
     */
    private SimpleDispositionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SimpleDispositionFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SimpleDispositionFragment arg0) {
      // The helper returns the instance for chaining. inject itself returns nothing, so that value
      // is dropped here.
      injectSimpleDispositionFragment(arg0);
    }

    /**
     * This is reached when DaggerFragment injects itself in onAttach. Injected fields are set only
     * from onAttach onward, so the fragment constructor and field initialisers see them as null.
     */
    private SimpleDispositionFragment injectSimpleDispositionFragment(
        SimpleDispositionFragment instance) {
      // The fragment gets the activity-level dispatching injector, not one of its own. Any child
      // fragment it hosts is therefore resolved against the same set of fragment subcomponents as
      // the activity's direct fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The fragment receives the app-wide view model factory rather than a ready view model, so
      // it obtains its view models through that factory.
      SimpleDispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SparesAllocateTypeFragmentSubcomponentImpl implements FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent {
    private final SparesAllocateTypeFragmentSubcomponentImpl sparesAllocateTypeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SparesAllocateTypeFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SparesAllocateTypeFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SparesAllocateTypeFragment arg0) {
      injectSparesAllocateTypeFragment(arg0);
    }

    private SparesAllocateTypeFragment injectSparesAllocateTypeFragment(
        SparesAllocateTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory and shared-preferences injections read separate providers. Neither
      // depends on the other, and both are complete before injectSparesAllocateTypeFragment
      // returns.
      SparesAllocateTypeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SparesAllocateTypeFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class CustomerSignWithFeedbackFragmentSubcomponentImpl implements FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent {
    private final CustomerSignWithFeedbackFragmentSubcomponentImpl customerSignWithFeedbackFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerSignWithFeedbackFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CustomerSignWithFeedbackFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(CustomerSignWithFeedbackFragment arg0) {
      injectCustomerSignWithFeedbackFragment(arg0);
    }

    private CustomerSignWithFeedbackFragment injectCustomerSignWithFeedbackFragment(
        CustomerSignWithFeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerSignWithFeedbackFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The setter here is named injectSharedPref, not injectSharedPreferences, but it is fed from
      // the same app-level provider as the other fragments.
      CustomerSignWithFeedbackFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class ProductDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent {
    private final ProductDetailsFragmentSubcomponentImpl productDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ProductDetailsFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ProductDetailsFragment arg0) {
      injectProductDetailsFragment(arg0);
    }

    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Shared preferences are injected before the view model factory here, the reverse of the
      // neighbouring fragments. Both come from independent app-level providers, so the order has
      // no effect on the values injected.
      ProductDetailsFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      ProductDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RepairInProgressTypeCFragmentSubcomponentImpl implements FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent {
    private final RepairInProgressTypeCFragmentSubcomponentImpl repairInProgressTypeCFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressTypeCFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RepairInProgressTypeCFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(RepairInProgressTypeCFragment arg0) {
      injectRepairInProgressTypeCFragment(arg0);
    }

    private RepairInProgressTypeCFragment injectRepairInProgressTypeCFragment(
        RepairInProgressTypeCFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RepairInProgressTypeCFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Unlike the other dependencies, the cart view model comes from a method call on the app
      // component rather than from a provider field. Whether each injection gets a new instance
      // depends on that method, not on this code.
      RepairInProgressTypeCFragment_MembersInjector.injectEstimateCartViewModel(instance, appComponent.estimateCartViewModel());
      RepairInProgressTypeCFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class AddOrderScanFragmentSubcomponentImpl implements FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent {
    private final AddOrderScanFragmentSubcomponentImpl addOrderScanFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AddOrderScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AddOrderScanFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(AddOrderScanFragment arg0) {
      injectAddOrderScanFragment(arg0);
    }

    private AddOrderScanFragment injectAddOrderScanFragment(AddOrderScanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AddOrderScanFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      AddOrderScanFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class OrderSparePartDisplayFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent {
    private final OrderSparePartDisplayFragmentSubcomponentImpl orderSparePartDisplayFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private OrderSparePartDisplayFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        OrderSparePartDisplayFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(OrderSparePartDisplayFragment arg0) {
      injectOrderSparePartDisplayFragment(arg0);
    }

    private OrderSparePartDisplayFragment injectOrderSparePartDisplayFragment(
        OrderSparePartDisplayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // This fragment receives only the android injector and the view model factory. No shared
      // preferences are injected into it.
      OrderSparePartDisplayFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class QrDetailFragmentSubcomponentImpl implements FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent {
    private final QrDetailFragmentSubcomponentImpl qrDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private QrDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, QrDetailFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(QrDetailFragment arg0) {
      injectQrDetailFragment(arg0);
    }

    private QrDetailFragment injectQrDetailFragment(QrDetailFragment instance) {
      // Like the other fragments, this one resolves its own child fragments through the activity
      // subcomponent's injector, not through one scoped to the fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      QrDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      QrDetailFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class SparePartOrderStatusFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent {
    private final SparePartOrderStatusFragmentSubcomponentImpl sparePartOrderStatusFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SparePartOrderStatusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SparePartOrderStatusFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SparePartOrderStatusFragment arg0) {
      injectSparePartOrderStatusFragment(arg0);
    }

    private SparePartOrderStatusFragment injectSparePartOrderStatusFragment(
        SparePartOrderStatusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SparePartOrderStatusFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The setter is named injectAppSharedPreferences but uses the same provideSharedPrefProvider
      // as every other shared-preferences injection in this file.
      SparePartOrderStatusFragment_MembersInjector.injectAppSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class CustomerReviewFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent {
    private final CustomerReviewFragmentSubcomponentImpl customerReviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerReviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CustomerReviewFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(CustomerReviewFragment arg0) {
      injectCustomerReviewFragment(arg0);
    }

    private CustomerReviewFragment injectCustomerReviewFragment(CustomerReviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerReviewFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CustomerReviewFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class ContractFragmentSubcomponentImpl implements FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent {
    private final ContractFragmentSubcomponentImpl contractFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ContractFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ContractFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContractFragment arg0) {
      injectContractFragment(arg0);
    }

    private ContractFragment injectContractFragment(ContractFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ContractFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ContractFragment_MembersInjector.injectAppSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * The WebView subcomponent keeps the same app and activity references as the other fragment
   * subcomponents.
   */
  private static final class WebViewFragmentSubcomponentImpl implements FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
  }
}
