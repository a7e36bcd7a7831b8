package com.crm.kapturefieldservice.di;

import androidx.lifecycle.ViewModelProvider;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AlternativeAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CalanderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CheckOutFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DispositionTypeDFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DownloadFileFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_PendingScheduledFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ProductEditFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ReassignFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SettingsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_UserProfileFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_WebVIewFragment;
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CalenderFragment;
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment;
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment;
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment;
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment;
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment;
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment;
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment;
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment_MembersInjector;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Root of the object graph. Each fragment subcomponent below keeps a reference to this instance to
 * reach app-wide providers, and a reference to the main activity's subcomponent to reach its
 * android injector.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Static nested class, so there is no implicit outer instance. Both parents are passed in
   * explicitly, and every app-wide binding is read through the appComponent field.
   */
  private static final class WebViewFragmentSubcomponentImpl implements FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted to match the subcomponent factory, but the constructor
     * does not store it. The instance that inject later receives is the one that gets populated.
     */
    private WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebViewFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    /**
     * dagger.android calls this from the fragment's attach step. Fields filled here stay unset
     * until then, so no code may read them earlier.
     */
    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    /**
     * Order rule: the DaggerFragment supertype member is set first, then this class's own members.
     * The same instance is returned so calls can be chained.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // The injector comes from the main activity's subcomponent, not from this one. Any child
      // fragment this fragment injects is therefore resolved against the activity-level bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The cast narrows the provider result to the member's declared type. If the binding
      // resolves to another type, the failure is a ClassCastException here at attach time, not at
      // compile time.
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Unlike the other members, this value comes from a component method rather than a provider
      // field. It is requested again on every injection of a WebViewFragment.
      WebViewFragment_MembersInjector.injectEstimateCartViewModel(instance, appComponent.estimateCartViewModel());
      // A new get() is made for each injection. Fragments share one AppSharedPreferences object
      // only if that binding is scoped.
      WebViewFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class ReassignFragmentSubcomponentImpl implements FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ReassignFragmentSubcomponentImpl reassignFragmentSubcomponentImpl = this;

    private ReassignFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ReassignFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReassignFragment arg0) {
      injectReassignFragment(arg0);
    }

    /**
     * Sets the android injector, the view-model factory and the shared preferences, in that order.
     */
    private ReassignFragment injectReassignFragment(ReassignFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ReassignFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ReassignFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class UserProfileFragmentSubcomponentImpl implements FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final UserProfileFragmentSubcomponentImpl userProfileFragmentSubcomponentImpl = this;

    private UserProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UserProfileFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(UserProfileFragment arg0) {
      injectUserProfileFragment(arg0);
    }

    /**
     * Same three members as the reassign fragment: the injector first, then the factory and the
     * preferences.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      UserProfileFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class DownloadFileFragmentSubcomponentImpl implements FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DownloadFileFragmentSubcomponentImpl downloadFileFragmentSubcomponentImpl = this;

    private DownloadFileFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DownloadFileFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(DownloadFileFragment arg0) {
      injectDownloadFileFragment(arg0);
    }

    /**
     * No shared preferences are supplied here. DownloadFileFragment receives only the android
     * injector and the view-model factory.
     */
    private DownloadFileFragment injectDownloadFileFragment(DownloadFileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DownloadFileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ProductEditFragmentSubcomponentImpl implements FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ProductEditFragmentSubcomponentImpl productEditFragmentSubcomponentImpl = this;

    private ProductEditFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ProductEditFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ProductEditFragment arg0) {
      injectProductEditFragment(arg0);
    }

    private ProductEditFragment injectProductEditFragment(ProductEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ProductEditFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // The setter is named injectAppSharedPreferences in this class, unlike the
      // injectSharedPreferences used elsewhere. A rename on the fragment side has to be matched in
      // this call.
      ProductEditFragment_MembersInjector.injectAppSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class DispositionTypeDFragmentSubcomponentImpl implements FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final DispositionTypeDFragmentSubcomponentImpl dispositionTypeDFragmentSubcomponentImpl = this;

    private DispositionTypeDFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DispositionTypeDFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(DispositionTypeDFragment arg0) {
      injectDispositionTypeDFragment(arg0);
    }

    private DispositionTypeDFragment injectDispositionTypeDFragment(DispositionTypeDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DispositionTypeDFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // This fragment's preferences member is set through injectSharedPref, so it must stay in
      // step with that member name on DispositionTypeDFragment.
      DispositionTypeDFragment_MembersInjector.injectSharedPref(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class CheckOutFragmentSubcomponentImpl implements FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CheckOutFragmentSubcomponentImpl checkOutFragmentSubcomponentImpl = this;

    private CheckOutFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CheckOutFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(CheckOutFragment arg0) {
      injectCheckOutFragment(arg0);
    }

    /**
     * Only the android injector and shared preferences are set. Nothing supplies a view-model
     * factory to CheckOutFragment.
     */
    private CheckOutFragment injectCheckOutFragment(CheckOutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CheckOutFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class AlternativeAddOrderFragmentSubcomponentImpl implements FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AlternativeAddOrderFragmentSubcomponentImpl alternativeAddOrderFragmentSubcomponentImpl = this;

    private AlternativeAddOrderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AlternativeAddOrderFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(AlternativeAddOrderFragment arg0) {
      injectAlternativeAddOrderFragment(arg0);
    }

    /**
     * Here the preferences are set before the view-model factory. No value passes between the two
     * calls, so swapping them changes only which provider is queried first.
     */
    private AlternativeAddOrderFragment injectAlternativeAddOrderFragment(AlternativeAddOrderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AlternativeAddOrderFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      AlternativeAddOrderFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EstimateAddOrderDisplayFragmentSubcomponentImpl implements FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final EstimateAddOrderDisplayFragmentSubcomponentImpl estimateAddOrderDisplayFragmentSubcomponentImpl = this;

    private EstimateAddOrderDisplayFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, EstimateAddOrderDisplayFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(EstimateAddOrderDisplayFragment arg0) {
      injectEstimateAddOrderDisplayFragment(arg0);
    }

    private EstimateAddOrderDisplayFragment injectEstimateAddOrderDisplayFragment(
        EstimateAddOrderDisplayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EstimateAddOrderDisplayFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      EstimateAddOrderDisplayFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  private static final class PendingScheduledFragmentSubcomponentImpl implements FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PendingScheduledFragmentSubcomponentImpl pendingScheduledFragmentSubcomponentImpl = this;

    private PendingScheduledFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PendingScheduledFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(PendingScheduledFragment arg0) {
      injectPendingScheduledFragment(arg0);
    }

    /**
     * As with the alternative add-order fragment, the preferences come before the factory, and
     * neither setter depends on the other.
     */
    private PendingScheduledFragment injectPendingScheduledFragment(PendingScheduledFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PendingScheduledFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      PendingScheduledFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CalenderFragmentSubcomponentImpl implements FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CalenderFragmentSubcomponentImpl calenderFragmentSubcomponentImpl = this;

    private CalenderFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CalenderFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(CalenderFragment arg0) {
      injectCalenderFragment(arg0);
    }

    /**
     * CalenderFragment receives only the inherited android injector. Any extra field it declares
     * for injection stays unset until a matching call is added here.
     */
    private CalenderFragment injectCalenderFragment(CalenderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SettingsFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Two preference members and one factory are set. The two preference setters each call get()
     * separately.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Second AppSharedPreferences member on the same fragment. It holds the same object as the
      // first only if the binding returns one shared instance.
      SettingsFragment_MembersInjector.injectSharedPref(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same shape as the other fragment subcomponents: it holds the app and activity
   * parents and ignores the constructor's fragment argument.
   */
  private static final class CustomerDisapprovedFragmentSubcomponentImpl implements FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final CustomerDisapprovedFragmentSubcomponentImpl customerDisapprovedFragmentSubcomponentImpl = this;

    private CustomerDisapprovedFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, CustomerDisapprovedFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    /**
     * Delegates to the per-class injection helper, which also returns the fragment it was given.
     */
    @Override
    public void inject(CustomerDisapprovedFragment arg0) {
      injectCustomerDisapprovedFragment(arg0);
    }
  }
}
