package com.crm.kapturefieldservice.di;

import com.crm.kapturefieldservice.api.data.PushNotificationService;
import com.crm.kapturefieldservice.api.data.PushNotificationService_MembersInjector;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeAssignedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeDispositionConfigurationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeFirstTimeSyncFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeHomeScreenFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeLoginFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeMainTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSplashFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSubDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SimpleDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.di.modules.ServiceModule_ContributePushNotificationService;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component. It holds the app-wide providers (view-model factory, shared preferences, API
 * repository) that every nested subcomponent reads through its appComponent field.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for one RepairInProgressFragment, bound through
   * FragmentBuildersModule_ContributeJobDoneFragment even though the class names differ. App-wide
   * values come from appComponent and the child injector from mainActivitySubcomponentImpl.
   */
  private static final class RepairInProgressFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent {
    private final RepairInProgressFragmentSubcomponentImpl repairInProgressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RepairInProgressFragment repairInProgressFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(RepairInProgressFragment repairInProgressFragment) {
      // Injection fills the fields of the given instance in place, so the helper's return value is
      // not needed.
      injectRepairInProgressFragment(repairInProgressFragment);
    }

    private RepairInProgressFragment injectRepairInProgressFragment(
        RepairInProgressFragment instance) {
      // The base DaggerFragment field is set before the fragment's own fields, following the rule
      // that supertype members are injected first. It receives the activity's dispatching
      // injector, so a child fragment that injects itself is resolved through MainActivity's
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Each get() runs at injection time, once per field. Whether two fragments end up with the
      // same factory or preferences object depends on how these providers are scoped, not on this
      // method.
      RepairInProgressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      RepairInProgressFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SubDispositionFragment hosted by MainActivity. It gets the same three
   * values as the other detail fragments.
   */
  private static final class SubDispositionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent {
    private final SubDispositionFragmentSubcomponentImpl subDispositionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SubDispositionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SubDispositionFragment subDispositionFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubDispositionFragment subDispositionFragment) {
      injectSubDispositionFragment(subDispositionFragment);
    }

    /**
     * Same order as the other fragments: the base injector first, then the fragment's own fields.
     * Swapping the two field lines for shared preferences and the view-model factory changes
     * nothing visible here, since each reads its own provider.
     */
    private SubDispositionFragment injectSubDispositionFragment(SubDispositionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SubDispositionFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      SubDispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for DispositionFragment, bound through the
   * ContributeDispositionConfigurationFragment module method.
   */
  private static final class DispositionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent {
    private final DispositionFragmentSubcomponentImpl dispositionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DispositionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        DispositionFragment dispositionFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(DispositionFragment dispositionFragment) {
      injectDispositionFragment(dispositionFragment);
    }

    private DispositionFragment injectDispositionFragment(DispositionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DispositionFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one TicketDetailFragment hosted by MainActivity.
   */
  private static final class TicketDetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent {
    private final TicketDetailFragmentSubcomponentImpl ticketDetailFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TicketDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TicketDetailFragment ticketDetailFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(TicketDetailFragment ticketDetailFragment) {
      injectTicketDetailFragment(ticketDetailFragment);
    }

    private TicketDetailFragment injectTicketDetailFragment(TicketDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TicketDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      TicketDetailFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one MainTicketDetailsFragment hosted by MainActivity.
   */
  private static final class MainTicketDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent {
    private final MainTicketDetailsFragmentSubcomponentImpl mainTicketDetailsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainTicketDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MainTicketDetailsFragment mainTicketDetailsFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(MainTicketDetailsFragment mainTicketDetailsFragment) {
      injectMainTicketDetailsFragment(mainTicketDetailsFragment);
    }

    private MainTicketDetailsFragment injectMainTicketDetailsFragment(
        MainTicketDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MainTicketDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // This is the same provideSharedPrefProvider the other fragments use. Only the injector
      // method name differs (injectAppSharedPreferences here, injectSharedPref or
      // injectSharedPreferences elsewhere), because each is named after the fragment's own field.
      MainTicketDetailsFragment_MembersInjector.injectAppSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one AssignedTicketsFragment hosted by MainActivity.
   */
  private static final class AssignedTicketsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent {
    private final AssignedTicketsFragmentSubcomponentImpl assignedTicketsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AssignedTicketsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AssignedTicketsFragment assignedTicketsFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(AssignedTicketsFragment assignedTicketsFragment) {
      injectAssignedTicketsFragment(assignedTicketsFragment);
    }

    private AssignedTicketsFragment injectAssignedTicketsFragment(AssignedTicketsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AssignedTicketsFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      AssignedTicketsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one HomeScreenFragment hosted by MainActivity.
   */
  private static final class HomeScreenFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent {
    private final HomeScreenFragmentSubcomponentImpl homeScreenFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HomeScreenFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        HomeScreenFragment homeScreenFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(HomeScreenFragment homeScreenFragment) {
      injectHomeScreenFragment(homeScreenFragment);
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HomeScreenFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      HomeScreenFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one FirstTimeSyncFragment hosted by MainActivity.
   */
  private static final class FirstTimeSyncFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent {
    private final FirstTimeSyncFragmentSubcomponentImpl firstTimeSyncFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FirstTimeSyncFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        FirstTimeSyncFragment firstTimeSyncFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(FirstTimeSyncFragment firstTimeSyncFragment) {
      injectFirstTimeSyncFragment(firstTimeSyncFragment);
    }

    private FirstTimeSyncFragment injectFirstTimeSyncFragment(FirstTimeSyncFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirstTimeSyncFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      FirstTimeSyncFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one LoginFragment hosted by MainActivity.
   */
  private static final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginFragment loginFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one SplashFragment, which needs fewer bindings than the other fragments.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SplashFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SplashFragment splashFragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * SplashFragment receives shared preferences only; no view-model factory is injected into it.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SplashFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PushNotificationService. Unlike the fragment subcomponents it is created from
   * the app component alone and holds no MainActivitySubcomponentImpl, so injecting the service
   * depends on no activity subcomponent.
   */
  private static final class PushNotificationServiceSubcomponentImpl implements ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent {
    private final PushNotificationServiceSubcomponentImpl pushNotificationServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PushNotificationServiceSubcomponentImpl(DaggerAppComponent appComponent,
        PushNotificationService pushNotificationService) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PushNotificationService pushNotificationService) {
      injectPushNotificationService(pushNotificationService);
    }

    /**
     * A service has no hosting activity, so there is no dispatching-injector step as there is for
     * the fragments.
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      // The service gets only app-level bindings: shared preferences and the remote data
      // repository.
      PushNotificationService_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      PushNotificationService_MembersInjector.injectRemoteDataRepository(instance, appComponent.providesApiRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that creates a SimpleDispositionFragment subcomponent for each fragment instance. It
   * captures both the app component and the activity subcomponent, so every subcomponent it builds
   * shares the same MainActivity graph.
   */
  private static final class SimpleDispositionFragmentSubcomponentFactory implements FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SimpleDispositionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent create(
        SimpleDispositionFragment simpleDispositionFragment) {
      // Preconditions.checkNotNull throws a NullPointerException on a null fragment, so a
      // subcomponent is never built without the instance it serves.
      Preconditions.checkNotNull(simpleDispositionFragment);
      return new SimpleDispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, simpleDispositionFragment);
    }
  }

  /**
   * Factory for SparesAllocateTypeFragment subcomponents. Each create call builds a new
   * subcomponent bound to the same app and activity graph.
   */
  private static final class SparesAllocateTypeFragmentSubcomponentFactory implements FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SparesAllocateTypeFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent create(
        SparesAllocateTypeFragment sparesAllocateTypeFragment) {
      // A null fragment fails here with a NullPointerException rather than later inside the
      // subcomponent.
      Preconditions.checkNotNull(sparesAllocateTypeFragment);
      return new SparesAllocateTypeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, sparesAllocateTypeFragment);
    }
  }

  /**
   * Factory for CustomerSignWithFeedbackFragment subcomponents, bound through the
   * CustomerSignWithFeedbackFragment module method. It shares this activity's graph like the other
   * factories.
   */
  private static final class CustomerSignWithFeedbackFragmentSubcomponentFactory implements FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerSignWithFeedbackFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent create(
        CustomerSignWithFeedbackFragment customerSignWithFeedbackFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(customerSignWithFeedbackFragment);
      return new CustomerSignWithFeedbackFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, customerSignWithFeedbackFragment);
    }
  }
}
