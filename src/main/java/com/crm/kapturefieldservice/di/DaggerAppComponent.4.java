package com.crm.kapturefieldservice.di;

import com.crm.kapturefieldservice.api.data.PushNotificationService;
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
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeJobDoneAddOrderFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ContributeSelectImageFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DispositionTypeDFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_DownloadFileFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.di.modules.FragmentBuildersModule_ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment;
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment;
import com.crm.kapturefieldservice.ui.fragments.CalenderFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment;
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment;
import com.crm.kapturefieldservice.ui.fragments.ContractFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment;
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment;
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.StockFragment;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment;
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment;
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment;
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * A self-reference under the same name that nested subcomponents use for their parent field.
   * This lets parent providers be reached as appComponent.x from every level.
   */
  private final DaggerAppComponent appComponent = this;

  // Registers the fragment subcomponent factories that the main activity injects.
  private static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * These provider fields are not final, so each must be assigned before the map is built. This
     * one is entered under AddOrderJobDoneFragment, although its module is named
     * ContributeJobDoneAddOrderFragment.
     */
    private Provider<FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory> addOrderJobDoneFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory> addOrderScanFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory> alternativeAddOrderFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under AssignedTicketsFragment, although its module is named
     * ContributeAssignedFragment.
     */
    private Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory> assignedTicketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory> beyondRepairFragmentSubcomponentFactoryProvider;

    /**
     * The module is spelled CalanderFragment, but the subcomponent and the map key use
     * CalenderFragment. Renaming either side requires matching the other.
     */
    private Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory> calenderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory> callbackToWorkShopFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory> checkOutFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under ContractFragment, not under the module's AMC_ContractFragment name.
     */
    private Provider<FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory> contractFragmentSubcomponentFactoryProvider;

    /**
     * Entered under CustomerCheckInFragment. Each provider here is paired with exactly one map
     * key, so removing a field means removing its put as well.
     */
    private Provider<FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory> customerCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory> customerDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory> customerDisapprovedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory> customerReviewFragmentSubcomponentFactoryProvider;

    /**
     * Entered under CustomerSignWithFeedbackFragment, which is a separate key from
     * CustomerSignatureFragment.
     */
    private Provider<FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory> customerSignWithFeedbackFragmentSubcomponentFactoryProvider;

    /**
     * Entered under CustomerSignatureFragment. It is separate from the exchange and feedback
     * signature fragments, which each have their own factory.
     */
    private Provider<FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory> customerSignatureFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under DispositionFragment, although its module is named
     * ContributeDispositionConfigurationFragment.
     */
    private Provider<FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory> dispositionFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by DispositionTypeDFragment from the ui.fragments.services package, not from
     * ui.fragments like the other fragments.
     */
    private Provider<FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory> dispositionTypeDFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under DoorClosedFragment; the module name ContributeSelectImageFragment
     * does not appear as a key.
     */
    private Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory> doorClosedFragmentSubcomponentFactoryProvider;

    /**
     * Entered under DownloadFileFragment. The module and fragment names match here.
     */
    private Provider<FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory> downloadFileFragmentSubcomponentFactoryProvider;

    /**
     * Entered under EstimateAddOrderDisplayFragment, which is a separate key from
     * EstimateAddOrderFragment.
     */
    private Provider<FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory> estimateAddOrderDisplayFragmentSubcomponentFactoryProvider;

    /**
     * Entered under EstimateAddOrderFragment, although its module is named
     * ContributeEstimateAddOrderFragment.
     */
    private Provider<FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory> estimateAddOrderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory> estimateApprovalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory> estimateCartFragmentSubcomponentFactoryProvider;

    /**
     * Entered under ExchangeCustomerSignatureFragment. It is distinct from the
     * CustomerSignatureFragment entry, so both keys can coexist.
     */
    private Provider<FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory> exchangeCustomerSignatureFragmentSubcomponentFactoryProvider;

    /**
     * Holds the parent component. The map reads the PushNotificationService and MainActivity
     * providers through it, so injectors dispatched from this subcomponent can still resolve those
     * two classes.
     */
    private final DaggerAppComponent appComponent;

    // Maps each injectable class to the provider of its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 58 matches the entries below: the two taken from the parent component
      // plus 56 fragment entries. It only presizes the builder. A duplicate key makes build()
      // throw IllegalArgumentException, so a fragment class may appear only once. The raw Provider
      // casts are needed because each field holds a provider of its own specific factory type,
      // which Java generics will not widen to Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(58)
          .put(PushNotificationService.class, (Provider) appComponent.pushNotificationServiceSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) appComponent.mainActivitySubcomponentFactoryProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .put(FirstTimeSyncFragment.class, (Provider) firstTimeSyncFragmentSubcomponentFactoryProvider)
          .put(HomeScreenFragment.class, (Provider) homeScreenFragmentSubcomponentFactoryProvider)
          .put(AssignedTicketsFragment.class, (Provider) assignedTicketsFragmentSubcomponentFactoryProvider)
          .put(MainTicketDetailsFragment.class, (Provider) mainTicketDetailsFragmentSubcomponentFactoryProvider)
          .put(TicketDetailFragment.class, (Provider) ticketDetailFragmentSubcomponentFactoryProvider)
          .put(DispositionFragment.class, (Provider) dispositionFragmentSubcomponentFactoryProvider)
          .put(SubDispositionFragment.class, (Provider) subDispositionFragmentSubcomponentFactoryProvider)
          .put(RepairInProgressFragment.class, (Provider) repairInProgressFragmentSubcomponentFactoryProvider)
          .put(RepairInProgressTypeBFragment.class, (Provider) repairInProgressTypeBFragmentSubcomponentFactoryProvider)
          .put(CustomerCheckInFragment.class, (Provider) customerCheckInFragmentSubcomponentFactoryProvider)
          .put(CustomerDetailFragment.class, (Provider) customerDetailFragmentSubcomponentFactoryProvider)
          .put(EstimateCartFragment.class, (Provider) estimateCartFragmentSubcomponentFactoryProvider)
          .put(EstimateAddOrderFragment.class, (Provider) estimateAddOrderFragmentSubcomponentFactoryProvider)
          .put(DoorClosedFragment.class, (Provider) doorClosedFragmentSubcomponentFactoryProvider)
          .put(EstimateApprovalFragment.class, (Provider) estimateApprovalFragmentSubcomponentFactoryProvider)
          .put(BeyondRepairFragment.class, (Provider) beyondRepairFragmentSubcomponentFactoryProvider)
          .put(AddOrderJobDoneFragment.class, (Provider) addOrderJobDoneFragmentSubcomponentFactoryProvider)
          .put(ProductStatusImagesFragment.class, (Provider) productStatusImagesFragmentSubcomponentFactoryProvider)
          .put(TotalChargesFragment.class, (Provider) totalChargesFragmentSubcomponentFactoryProvider)
          .put(TechnicianSignatureFragment.class, (Provider) technicianSignatureFragmentSubcomponentFactoryProvider)
          .put(CustomerSignatureFragment.class, (Provider) customerSignatureFragmentSubcomponentFactoryProvider)
          .put(StockFragment.class, (Provider) stockFragmentSubcomponentFactoryProvider)
          .put(SelectRepairTypeScreenFragment.class, (Provider) selectRepairTypeScreenFragmentSubcomponentFactoryProvider)
          .put(CallbackToWorkShopFragment.class, (Provider) callbackToWorkShopFragmentSubcomponentFactoryProvider)
          .put(ExchangeCustomerSignatureFragment.class, (Provider) exchangeCustomerSignatureFragmentSubcomponentFactoryProvider)
          .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentFactoryProvider)
          .put(RepairedProductDeliveredFragment.class, (Provider) repairedProductDeliveredFragmentSubcomponentFactoryProvider)
          .put(StandByProductDeliveredFragment.class, (Provider) standByProductDeliveredFragmentSubcomponentFactoryProvider)
          .put(ExchangeFragment.class, (Provider) exchangeFragmentSubcomponentFactoryProvider)
          .put(ExchangeImagesFragment.class, (Provider) exchangeImagesFragmentSubcomponentFactoryProvider)
          .put(CustomerDisapprovedFragment.class, (Provider) customerDisapprovedFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(CalenderFragment.class, (Provider) calenderFragmentSubcomponentFactoryProvider)
          .put(PendingScheduledFragment.class, (Provider) pendingScheduledFragmentSubcomponentFactoryProvider)
          .put(EstimateAddOrderDisplayFragment.class, (Provider) estimateAddOrderDisplayFragmentSubcomponentFactoryProvider)
          .put(AlternativeAddOrderFragment.class, (Provider) alternativeAddOrderFragmentSubcomponentFactoryProvider)
          .put(CheckOutFragment.class, (Provider) checkOutFragmentSubcomponentFactoryProvider)
          .put(DispositionTypeDFragment.class, (Provider) dispositionTypeDFragmentSubcomponentFactoryProvider)
          .put(ProductEditFragment.class, (Provider) productEditFragmentSubcomponentFactoryProvider)
          .put(DownloadFileFragment.class, (Provider) downloadFileFragmentSubcomponentFactoryProvider)
          .put(UserProfileFragment.class, (Provider) userProfileFragmentSubcomponentFactoryProvider)
          .put(ReassignFragment.class, (Provider) reassignFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(ContractFragment.class, (Provider) contractFragmentSubcomponentFactoryProvider)
          .put(CustomerReviewFragment.class, (Provider) customerReviewFragmentSubcomponentFactoryProvider)
          .put(SparePartOrderStatusFragment.class, (Provider) sparePartOrderStatusFragmentSubcomponentFactoryProvider)
          .put(QrDetailFragment.class, (Provider) qrDetailFragmentSubcomponentFactoryProvider)
          .put(OrderSparePartDisplayFragment.class, (Provider) orderSparePartDisplayFragmentSubcomponentFactoryProvider)
          .put(AddOrderScanFragment.class, (Provider) addOrderScanFragmentSubcomponentFactoryProvider)
          .put(RepairInProgressTypeCFragment.class, (Provider) repairInProgressTypeCFragmentSubcomponentFactoryProvider)
          .put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider)
          .put(CustomerSignWithFeedbackFragment.class, (Provider) customerSignWithFeedbackFragmentSubcomponentFactoryProvider)
          .put(SparesAllocateTypeFragment.class, (Provider) sparesAllocateTypeFragmentSubcomponentFactoryProvider)
          .put(SimpleDispositionFragment.class, (Provider) simpleDispositionFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Every call builds a new map and a new injector, so nothing is cached between calls. Any
     * provider field that is still unset when this runs makes the map build fail, because
     * ImmutableMap rejects null values with a NullPointerException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is passed empty, so only the class-keyed entries built above can supply
      // injectors. Lookup uses the runtime class of the instance being injected, and a class with
      // no entry in the map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
