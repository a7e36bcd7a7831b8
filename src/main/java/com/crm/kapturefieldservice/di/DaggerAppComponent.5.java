package com.crm.kapturefieldservice.di;

import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AMC_ContractFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AddOrderScanFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_AlternativeAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CalanderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CheckOutFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeAssignedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeBeyondRepairFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCallbackToWorkShopFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerCheckInFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerDetailFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerReviewFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeDispositionConfigurationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateApprovalFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeEstimateCartFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeFirstTimeSyncFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeHomeScreenFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeLoginFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeMainTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeOrderSparePartDisplayFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeProductStatusImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectImageFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectRepairTypeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSparePartOrderStatusFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSplashFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeStockFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSubDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTechnicianSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTicketDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeTotalChargesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DispositionTypeDFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DownloadFileFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeImagesFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_OtpVerificationFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_PendingScheduledFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ProductDetailsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ProductEditFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_QrDetailFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ReassignFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairInProgressTypeCFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SettingsFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SimpleDispositionFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_StandByProductFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_UserProfileFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_WebVIewFragment;
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.ui.activity.MainActivity;

import javax.inject.Provider;

/**
 * Root component that implements AppComponent. Nested subcomponents keep a reference to this
 * object, so the dependencies they need from the app-wide graph all come from this single
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Field alias for this. Nested classes and anonymous providers get the root instance from it
   * instead of a qualified this. Because it is a final field set in its declaration, it is
   * assigned before any constructor body runs.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent built for one MainActivity. It holds one provider per fragment subcomponent
   * factory. Every factory it hands out is bound to both this activity-level graph and the root
   * graph.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Self-reference so the anonymous providers in initialize can pass this activity subcomponent
     * to each factory. Inside those anonymous classes a plain this would mean the provider, not
     * this subcomponent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Root graph that this subcomponent and every fragment factory it creates share. Each
     * provider's get() reads it when it runs, so it must be set before the first get() call.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Each provider field stays null until initialize assigns it. Asking for a fragment factory
     * before initialize has run fails on that null field.
     */
    private Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory> assignedTicketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory> dispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory> customerCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory> customerDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory> estimateCartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory> estimateAddOrderFragmentSubcomponentFactoryProvider;

    /**
     * The module type is SelectImage but the subcomponent is DoorClosed. Look up the subcomponent
     * by the type name on this field, not by the module name.
     */
    private Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory> doorClosedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory> estimateApprovalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory> beyondRepairFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory> addOrderJobDoneFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory> customerSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory> callbackToWorkShopFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory> exchangeCustomerSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory> customerDisapprovedFragmentSubcomponentFactoryProvider;

    /**
     * The module is spelled Calander and the subcomponent Calender. Both spellings are real type
     * names here, and changing either one breaks this field's type.
     */
    private Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory> calenderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory> estimateAddOrderDisplayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory> alternativeAddOrderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory> checkOutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory> dispositionTypeDFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory> downloadFileFragmentSubcomponentFactoryProvider;

    /**
     * The AMC_ContractFragment module supplies ContractFragmentSubcomponent. The matching
     * assignment in initialize has to use the same nested type.
     */
    private Provider<FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory> contractFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory> customerReviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory> addOrderScanFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory> customerSignWithFeedbackFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every fragment factory provider. The assignments can run in any order, because each
     * provider refers only to appComponent and mainActivitySubcomponentImpl and never to another
     * provider. Nothing is built here, so the cost of this method does not grow with the number of
     * fragment screens.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      // Providers are lazy. No factory exists until get() is called, and each get() call returns a
      // new factory instance, so two callers never share one factory object.
      splashFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory get() {
          // The root and the activity subcomponent go in this order. Every factory below uses the
          // same two arguments, so a fragment graph can reach bindings at both levels.
          return new SplashFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      firstTimeSyncFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent.Factory get() {
          return new FirstTimeSyncFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      homeScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory get() {
          return new HomeScreenFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // ContributeAssignedFragment declares AssignedTicketsFragmentSubcomponent. The module name
      // and the subcomponent name differ on purpose here and must stay paired as shown.
      assignedTicketsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory get() {
          return new AssignedTicketsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      mainTicketDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent.Factory get() {
          return new MainTicketDetailsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      ticketDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent.Factory get() {
          return new TicketDetailFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // The ContributeDispositionConfigurationFragment module supplies the plain
      // DispositionFragmentSubcomponent. DispositionTypeD, SubDisposition and SimpleDisposition
      // each have a separate provider further down.
      dispositionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory get() {
          return new DispositionFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      subDispositionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent.Factory get() {
          return new SubDispositionFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // ContributeJobDoneFragment supplies RepairInProgressFragmentSubcomponent. This is not the
      // job-done add-order screen, which has its own provider under
      // ContributeJobDoneAddOrderFragment.
      repairInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory get() {
          return new RepairInProgressFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Type B and type C repair-in-progress screens are separate subcomponents, each with its own
      // provider. Adding another type needs a new field and a new block like this one.
      repairInProgressTypeBFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_RepairInProgressTypeBFragment.RepairInProgressTypeBFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_RepairInProgressTypeBFragment.RepairInProgressTypeBFragmentSubcomponent.Factory get() {
          return new RepairInProgressTypeBFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerCheckInFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory get() {
          return new CustomerCheckInFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory get() {
          return new CustomerDetailFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      estimateCartFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory get() {
          return new EstimateCartFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      estimateAddOrderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory get() {
          return new EstimateAddOrderFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Matches the field declared with the ContributeSelectImageFragment module. The returned
      // factory is the DoorClosed one.
      doorClosedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory get() {
          return new DoorClosedFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      estimateApprovalFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory get() {
          return new EstimateApprovalFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      beyondRepairFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory get() {
          return new BeyondRepairFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // The module is named JobDoneAddOrder and the subcomponent AddOrderJobDone. The word order
      // is reversed between the two.
      addOrderJobDoneFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory get() {
          return new AddOrderJobDoneFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      productStatusImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory get() {
          return new ProductStatusImagesFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      totalChargesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory get() {
          return new TotalChargesFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      technicianSignatureFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory get() {
          return new TechnicianSignatureFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerSignatureFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory get() {
          return new CustomerSignatureFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      stockFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory get() {
          return new StockFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      selectRepairTypeScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory get() {
          return new SelectRepairTypeScreenFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      callbackToWorkShopFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory get() {
          return new CallbackToWorkShopFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      exchangeCustomerSignatureFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory get() {
          return new ExchangeCustomerSignatureFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      otpVerificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory get() {
          return new OtpVerificationFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Repaired-product and stand-by-product delivery are two distinct subcomponents. Keep them
      // apart when adding delivery screens.
      repairedProductDeliveredFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory get() {
          return new RepairedProductDeliveredFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // The StandByProductFragment module supplies StandByProductDeliveredFragmentSubcomponent.
      // The subcomponent name carries the extra Delivered.
      standByProductDeliveredFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory get() {
          return new StandByProductDeliveredFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      exchangeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory get() {
          return new ExchangeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      exchangeImagesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory get() {
          return new ExchangeImagesFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerDisapprovedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory get() {
          return new CustomerDisapprovedFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Same Calander/Calender split as the field declaration. The module type and the factory
      // type must both keep their own spelling.
      calenderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory get() {
          return new CalenderFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      pendingScheduledFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent.Factory get() {
          return new PendingScheduledFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      estimateAddOrderDisplayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory get() {
          return new EstimateAddOrderDisplayFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      alternativeAddOrderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory get() {
          return new AlternativeAddOrderFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      checkOutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory get() {
          return new CheckOutFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      dispositionTypeDFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory get() {
          return new DispositionTypeDFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      productEditFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent.Factory get() {
          return new ProductEditFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      downloadFileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory get() {
          return new DownloadFileFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      userProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent.Factory get() {
          return new UserProfileFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      reassignFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent.Factory get() {
          return new ReassignFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // The module is spelled WebVIew and the subcomponent WebView. The provider's generic type
      // has to use the module spelling.
      webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Returns the contract factory for the AMC_ContractFragment module, as declared on
      // contractFragmentSubcomponentFactoryProvider.
      contractFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory get() {
          return new ContractFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerReviewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory get() {
          return new CustomerReviewFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      sparePartOrderStatusFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent.Factory get() {
          return new SparePartOrderStatusFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      qrDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent.Factory get() {
          return new QrDetailFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      orderSparePartDisplayFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent.Factory get() {
          return new OrderSparePartDisplayFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      addOrderScanFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory get() {
          return new AddOrderScanFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // Companion to the type B provider above. Each repair-in-progress type gets a fresh factory
      // per get() call, just like every other screen.
      repairInProgressTypeCFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent.Factory get() {
          return new RepairInProgressTypeCFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      productDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory get() {
          return new ProductDetailsFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      customerSignWithFeedbackFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory get() {
          return new CustomerSignWithFeedbackFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      sparesAllocateTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.Factory get() {
          return new SparesAllocateTypeFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      // A new fragment screen needs three things: a provider field, a block like this one, and a
      // factory class that takes the root and the activity subcomponent in this order.
      simpleDispositionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory get() {
          return new SimpleDispositionFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

  }
}
