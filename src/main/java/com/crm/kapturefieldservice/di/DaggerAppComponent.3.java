package com.crm.kapturefieldservice.di;

import android.app.Application;
import com.crm.kapturefieldservice.application.App;
import com.crm.kapturefieldservice.di.modules.DatabaseModule;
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
import com.crm.kapturefieldservice.di.modules.SharedPrefModules;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel_MembersInjector;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel_MembersInjector;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Provider fields mix generic and raw types, so unchecked and raw-type warnings are silenced
 * for the whole class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The only app-level provider held here; both ViewModel injectors read it. It is not final and
  // starts null, so it must be assigned before any inject method runs. Otherwise the get() call
  // throws NullPointerException.
  private Provider<AppSharedPreferences> provideSharedPrefProvider;

  // Points at this same object so nested subcomponents can reach the app-level providers through a
  // parent reference. Subcomponents store this reference rather than copying the providers.
  private final DaggerAppComponent appComponent = this;

  // Entry point the application calls on itself; the instance returned by injectApp is ignored
  // here.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Hands the application its Android injector, so activities and fragments can later request
  // injection through the application. Returns the same instance it was given.
  private App injectApp(App instance) {
    // A fresh dispatching injector is requested on every call, so calling inject twice replaces
    // the earlier one.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Fills an existing ViewModel rather than building one; the caller owns the instance. The
  // preferences object is fetched from the provider at the moment of injection.
  private EstimateCartViewModel injectEstimateCartViewModel(EstimateCartViewModel instance) {
    EstimateCartViewModel_MembersInjector.injectAppSharedPreferences(instance, provideSharedPrefProvider.get());
    return instance;
  }

  // Same contract as the estimate-cart injector: it sets only the shared-preferences member and
  // returns the same instance.
  private CallbackToWorkShopViewModel injectCallbackToWorkShopViewModel(
      CallbackToWorkShopViewModel instance) {
    CallbackToWorkShopViewModel_MembersInjector.injectAppSharedPreferences(instance, provideSharedPrefProvider.get());
    return instance;
  }

  // Collects the one required input, the Application, before building the component.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Rejects null immediately with NullPointerException. Calling it again overwrites the earlier
     * value, and it returns the builder for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component cannot
      // exist without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new module instances, so two built components share no module state.
      return new DaggerAppComponent(new SharedPrefModules(), new DatabaseModule(), application);
    }
  }

  // One instance serves one MainActivity injection. It keeps a factory provider for each fragment
  // subcomponent declared under that activity.
  private static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * These fields are not final and start null, so each must be assigned before its fragment can
     * be injected. A field is named after its subcomponent type, which does not always match the
     * module name.
     */
    private Provider<FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory> addOrderJobDoneFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory> addOrderScanFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory> alternativeAddOrderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory> assignedTicketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory> beyondRepairFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory> calenderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory> callbackToWorkShopFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory> checkOutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory> contractFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory> customerCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory> customerDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory> customerDisapprovedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory> customerReviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory> customerSignWithFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory> customerSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory> dispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory> dispositionTypeDFragmentSubcomponentFactoryProvider;

    /**
     * The module name says SelectImage, but the subcomponent it supplies is
     * DoorClosedFragmentSubcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory> doorClosedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory> downloadFileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory> estimateAddOrderDisplayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory> estimateAddOrderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory> estimateApprovalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory> estimateCartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory> exchangeCustomerSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory> exchangeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory> exchangeImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent.Factory> firstTimeSyncFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent.Factory> mainTicketDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent.Factory> orderSparePartDisplayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory> otpVerificationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent.Factory> pendingScheduledFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory> productDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent.Factory> productEditFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory> productStatusImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent.Factory> qrDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent.Factory> reassignFragmentSubcomponentFactoryProvider;

    /**
     * The module name says JobDone, but the subcomponent is RepairInProgressFragmentSubcomponent,
     * which is separate from the AddOrderJobDone provider above.
     */
    private Provider<FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory> repairInProgressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_RepairInProgressTypeBFragment.RepairInProgressTypeBFragmentSubcomponent.Factory> repairInProgressTypeBFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent.Factory> repairInProgressTypeCFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory> repairedProductDeliveredFragmentSubcomponentFactoryProvider;

    /**
     * The module says SelectRepairType, while the subcomponent type is
     * SelectRepairTypeScreenFragmentSubcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory> selectRepairTypeScreenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory> simpleDispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent.Factory> sparePartOrderStatusFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.Factory> sparesAllocateTypeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The module says StandByProduct, while the subcomponent type is
     * StandByProductDeliveredFragmentSubcomponent.
     */
    private Provider<FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory> standByProductDeliveredFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory> stockFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent.Factory> subDispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory> technicianSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent.Factory> ticketDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory> totalChargesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Self reference, kept alongside the parent reference so objects created under this activity
     * can reach both levels.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Parent component, used to reach app-level bindings such as the shared-preferences provider.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The parent is stored before initialize runs. Anything initialize reads through appComponent
     * is therefore already set; swapping the two lines would expose a null parent during
     * initialization.
     */
    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity mainActivityParam) {
      this.appComponent = appComponent;
      initialize(mainActivityParam);
    }
  }
}
