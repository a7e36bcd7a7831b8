package com.crm.kapturefieldservice.di;

import com.crm.kapturefieldservice.api.data.PushNotificationService;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeAssignedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerCheckInFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerDetailFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeDispositionConfigurationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateApprovalFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateCartFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeFirstTimeSyncFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeHomeScreenFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeLoginFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeMainTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectImageFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSplashFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSubDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.di.modules.ServiceModule_ContributePushNotificationService;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. Every factory below is a static nested class that holds explicit
 * references to the graphs above it. This keeps each parent link visible, and none of them depends
 * on an implicit outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This self-reference is passed into every factory and subcomponent so nested static classes
   * reach the same root instance. Replacing it with a new component would split the graph, and
   * objects bound at root level would no longer be shared.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Builds the graph for one MainActivity. It only needs the root, because the activity graph sits
   * directly under it. The fragment factories below take the resulting
   * MainActivitySubcomponentImpl as their parent.
   */
  private static final class MainActivitySubcomponentFactory
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. The activity
      // instance becomes a binding inside its subcomponent, so a null must fail here rather than
      // when something later asks for MainActivity.
      Preconditions.checkNotNull(arg0);
      // A new subcomponent is built on every call, with nothing cached. Two create calls for the
      // same activity give two separate graphs, so activity-level state is not shared between
      // them.
      return new MainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  /**
   * Fragment factories hold both the root and the owning activity graph. A fragment graph built
   * here can then reach root bindings and those of the activity it was created from. Every
   * fragment factory below follows this same shape.
   */
  private static final class EstimateApprovalFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeEstimateApprovalFragment
      .EstimateApprovalFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Fixed for the factory's lifetime. Fragments created through this factory are always tied to
     * the activity graph that made it, never to another MainActivity instance.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateApprovalFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent create(
        EstimateApprovalFragment arg0) {
      // A null fragment is rejected before the subcomponent exists. The fragment is bound into its
      // own graph, and a null would otherwise surface only at injection time.
      Preconditions.checkNotNull(arg0);
      // A new graph is built per fragment instance. Fragment-level objects therefore live only as
      // long as that one subcomponent.
      return new EstimateApprovalFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * The interface comes from the module entry named ContributeSelectImageFragment, but the type it
   * builds is DoorClosedFragment. When tracing which screen this binding serves, go by the
   * fragment class, not the module entry name.
   */
  private static final class DoorClosedFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeSelectImageFragment
      .DoorClosedFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DoorClosedFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent create(
        DoorClosedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DoorClosedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class EstimateAddOrderFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeEstimateAddOrderFragment
      .EstimateAddOrderFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateAddOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent create(
        EstimateAddOrderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EstimateAddOrderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class EstimateCartFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeEstimateCartFragment
      .EstimateCartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateCartFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent create(
        EstimateCartFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EstimateCartFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class CustomerDetailFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeCustomerDetailFragment
      .CustomerDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent create(
        CustomerDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CustomerDetailFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class CustomerCheckInFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeCustomerCheckInFragment
      .CustomerCheckInFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerCheckInFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent create(
        CustomerCheckInFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CustomerCheckInFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * The module entry here is named RepairInProgressTypeBFragment, without the Contribute prefix
   * the others use. Lookups by that prefix will miss it.
   */
  private static final class RepairInProgressTypeBFragmentSubcomponentFactory
      implements FragmentBuildersModule_RepairInProgressTypeBFragment
      .RepairInProgressTypeBFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressTypeBFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_RepairInProgressTypeBFragment.RepairInProgressTypeBFragmentSubcomponent create(
        RepairInProgressTypeBFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RepairInProgressTypeBFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * The interface comes from the module entry named ContributeJobDoneFragment, while the type it
   * builds is RepairInProgressFragment. The fragment class is what decides which screen gets this
   * graph. RepairInProgressTypeBFragment has its own separate factory above.
   */
  private static final class RepairInProgressFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeJobDoneFragment
      .RepairInProgressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent create(
        RepairInProgressFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RepairInProgressFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class SubDispositionFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeSubDispositionFragment
      .SubDispositionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SubDispositionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent create(
        SubDispositionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubDispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * The module entry is named ContributeDispositionConfigurationFragment, and the fragment it
   * builds is DispositionFragment. SubDispositionFragment has its own factory and graph, so
   * changes to one do not reach the other.
   */
  private static final class DispositionFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeDispositionConfigurationFragment
      .DispositionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DispositionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent create(
        DispositionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class MainTicketDetailsFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeMainTicketDetailsFragment
      .MainTicketDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainTicketDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent create(
        MainTicketDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainTicketDetailsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Builds graphs for TicketDetailFragment, from the module entry named
   * ContributeTicketDetailsFragment. It is separate from MainTicketDetailsFragment above, and each
   * keeps its own subcomponent.
   */
  private static final class TicketDetailFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeTicketDetailsFragment
      .TicketDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TicketDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent create(
        TicketDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TicketDetailFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class AssignedTicketsFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeAssignedFragment
      .AssignedTicketsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AssignedTicketsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent create(
        AssignedTicketsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AssignedTicketsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class HomeScreenFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeHomeScreenFragment
      .HomeScreenFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private HomeScreenFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent create(
        HomeScreenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeScreenFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class FirstTimeSyncFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeFirstTimeSyncFragment
      .FirstTimeSyncFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FirstTimeSyncFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent create(
        FirstTimeSyncFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FirstTimeSyncFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Login and splash fragments also hang under the activity graph. They can only be injected once
   * a MainActivitySubcomponentImpl exists to act as their parent.
   */
  private static final class LoginFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class SplashFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SplashFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Builds the graph for PushNotificationService. Unlike the fragment factories, it holds only the
   * root, so the service can be injected without any activity graph. It cannot see bindings that
   * live at activity or fragment level.
   */
  private static final class PushNotificationServiceSubcomponentFactory
      implements ServiceModule_ContributePushNotificationService
      .PushNotificationServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Only the root is taken here. Adding an activity reference would tie the service's graph to
     * one MainActivity instance.
     */
    private PushNotificationServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent create(
        PushNotificationService arg0) {
      // The service instance is bound into its own subcomponent, so null is refused before the
      // graph is built. As with the others, every call returns a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new PushNotificationServiceSubcomponentImpl(appComponent, arg0);
    }
  }
}
