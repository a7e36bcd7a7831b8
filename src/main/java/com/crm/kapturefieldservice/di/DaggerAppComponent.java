/*
 * Wires the app's object graph. A root component creates single network, database, repository and
 * preference objects, a view-model factory over 44 view-model providers, and dispatching
 * injectors. Injecting App gives it a three-entry injector. Looking up MainActivity there builds a
 * per-activity subcomponent whose 58-entry map covers its fragments. Each fragment injection
 * builds a short-lived subcomponent that copies root singletons into the fragment and passes the
 * activity's injector down. Nothing works unless initialize has assigned every provider, in
 * dependency order, before any injector is used.
 */
package com.crm.kapturefieldservice.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.api.ApiServices;
import com.crm.kapturefieldservice.api.HostSelectionInterceptor;
import com.crm.kapturefieldservice.api.TokenAuthenticator;
import com.crm.kapturefieldservice.api.data.PushNotificationService;
import com.crm.kapturefieldservice.api.data.PushNotificationService_MembersInjector;
import com.crm.kapturefieldservice.broadcastRecivers.MyBroadcastReceiver;
import com.crm.kapturefieldservice.broadcastRecivers.MyBroadcastReceiver_MembersInjector;
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.application.App;
import com.crm.kapturefieldservice.di.factory.ViewModelFactory;
import com.crm.kapturefieldservice.di.factory.ViewModelFactory_Factory;
import com.crm.kapturefieldservice.di.modules.DataModule_ProvidesApiRepositoryFactory;
import com.crm.kapturefieldservice.di.modules.DataModule_ProvidesLocalRepositoryFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideCommonDaoFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideConfigurationDaoFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideCustomerDaoFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideDispositionConfigurationDaoFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvidePartnerResourceDaoFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule_ProvideTicketsDaoFactory;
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
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvideAuthenticatorFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvideInterceptorFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesApiServiceFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesOkhttpFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesRetrofitFactory;
import com.crm.kapturefieldservice.di.modules.ServiceModule_ContributeMyBroadcastReceiver;
import com.crm.kapturefieldservice.di.modules.ServiceModule_ContributePushNotificationService;
import com.crm.kapturefieldservice.di.modules.SharedPrefModules;
import com.crm.kapturefieldservice.di.modules.SharedPrefModules_ProvideSharedPrefFactory;
import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.CommonDao;
import com.crm.kapturefieldservice.room.dao.ConfigurationDao;
import com.crm.kapturefieldservice.room.dao.CustomerDao;
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao;
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao;
import com.crm.kapturefieldservice.room.dao.TicketsDao;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.activity.MainActivity_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment;
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment;
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment;
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CalenderFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment;
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment;
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ContractFragment;
import com.crm.kapturefieldservice.ui.fragments.ContractFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment;
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment;
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment;
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment;
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment;
import com.crm.kapturefieldservice.ui.fragments.LoginFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment;
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment;
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment;
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment;
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment;
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment;
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment;
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment;
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment;
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment;
import com.crm.kapturefieldservice.ui.fragments.SplashFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment;
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.StockFragment;
import com.crm.kapturefieldservice.ui.fragments.StockFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment;
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment;
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment;
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment;
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment;
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment;
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment;
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment_MembersInjector;
import com.crm.kapturefieldservice.ui.viewmodels.AMC_ContractViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AMC_ContractViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderScanViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderScanViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.BeyondRepairViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.BeyondRepairViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel_MembersInjector;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerCheckInViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerCheckInViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDetailViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDetailViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDisapprovedViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDisapprovedViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.DoorClosedViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DoorClosedViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.DownloadFilesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DownloadFilesViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.EditProductViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EditProductViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateApprovalViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateApprovalViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel_MembersInjector;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeCustomerSignatureViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeCustomerSignatureViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeImagesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeImagesViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.LoginViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.LoginViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.OrderSparePartDisplayViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.OrderSparePartDisplayViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.OtpVerificationViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.OtpVerificationViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.PendingScheduledViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.PendingScheduledViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ProductDetailsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ProductDetailsViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ProductStatusImagesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ProductStatusImagesViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ReassignViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ReassignViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.RepairedProductDeliveredViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.RepairedProductDeliveredViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.SelectRepairTypeViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SelectRepairTypeViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.SimpleDispositionScreenViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SimpleDispositionScreenViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartOrderStatusViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartOrderStatusViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.UserProfileViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.UserProfileViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.WebViewViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.WebViewViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.services.DispositionTypeDViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.services.DispositionTypeDViewModel_Factory;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component holding the providers for the app's view models, repositories,
 * database and network objects, and wiring the component's injectors together.
 *
 * Holds the app-wide object graph as providers. Everything wrapped in DoubleCheck is created once
 * per component and then reused. The ViewModel providers are unwrapped, so each get() builds a
 * fresh instance.
 *
 * The Provider fields mix generic and raw types, so unchecked and raw-type warnings are silenced
 * for the whole class.
 *
 * Root component that implements AppComponent. Nested subcomponents keep a reference to this
 * object, so the dependencies they need from the app-wide graph all come from this single
 * instance.
 *
 * Root of the object graph. Each fragment subcomponent below keeps a reference to this instance to
 * reach app-wide providers, and a reference to the main activity's subcomponent to reach its
 * android injector.
 *
 * Root component: fragment subcomponents reach its providers (view model factory, shared
 * preferences) and its view model methods through the appComponent reference each one holds.
 *
 * Fragment subcomponent implementations, each of which injects its fragment's
 * dependencies.
 *
 * Root component. It holds the app-wide providers (view-model factory, shared preferences, API
 * repository) that every nested subcomponent reads through its appComponent field.
 *
 * Root implementation of AppComponent. Each fragment-level factory below is tied to the
 * MainActivitySubcomponentImpl that constructed it. So every fragment subcomponent sits below one
 * particular activity subcomponent, and this app component sits above that.
 *
 * Root of the injection graph. Every factory below is a static nested class that holds explicit
 * references to the graphs above it. This keeps each parent link visible, and none of them depends
 * on an implicit outer instance.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds this component under a field name, so code nested in it can reach the component's
   * providers through that name.
   *
   * Points at this same object so nested subcomponents can reach the app-level providers through a
   * parent reference. Subcomponents store this reference rather than copying the providers.
   *
   * A self-reference under the same name that nested subcomponents use for their parent field.
   * This lets parent providers be reached as appComponent.x from every level.
   *
   * Field alias for this. Nested classes and anonymous providers get the root instance from it
   * instead of a qualified this. Because it is a final field set in its declaration, it is
   * assigned before any constructor body runs.
   *
   * This self-reference is passed into every nested subcomponent, so each one reaches the shared
   * app-level providers through a single field.
   *
   * Kept as a field so the static nested subcomponents can be handed this same graph through their
   * constructors. Static classes hold no implicit outer reference.
   *
   * Every nested factory is a static class, so it has no hidden link to this object. This field
   * is the reference handed to each of them instead, and it always points at this same instance.
   *
   * This self-reference is passed into every factory and subcomponent so nested static classes
   * reach the same root instance. Replacing it with a new component would split the graph, and
   * objects bound at root level would no longer be shared.
   */
  private final DaggerAppComponent appComponent = this;

  // The authenticator and API repository factories capture this field while it still holds the
  // empty DelegateFactory. They reach the real service only through get(), which works once
  // setDelegate has run at the end of the network wiring.
  private Provider<ApiServices> providesApiServiceProvider;

  // One Retrofit per component. Only the ApiServices factory reads it, so it is first built when
  // something first asks for the API service.
  private Provider<Retrofit> providesRetrofitProvider;

  // One OkHttpClient per component. Retrofit is its only reader, so the client is not built until
  // Retrofit is.
  private Provider<OkHttpClient> providesOkhttpProvider;

  // One preferences object per component, made from SharedPrefModules and the Application. The
  // interceptor, the authenticator, the API repository, the view models, MainActivity, the push
  // service, the broadcast receiver and most fragments all receive this same object.
  private Provider<AppSharedPreferences> provideSharedPrefProvider;

  // Built from preferences alone and read only by the OkHttp factory. It never touches the API
  // service, so it sits outside the construction cycle.
  private Provider<HostSelectionInterceptor> provideInterceptorProvider;

  // The six DAO providers are inputs to the local repository factory and nothing else in this
  // class reads them.
  private Provider<CommonDao> provideCommonDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<CustomerDao> provideCustomerDaoProvider;

  private Provider<DispositionConfigurationDao> provideDispositionConfigurationDaoProvider;

  private Provider<PartnerResourceDao> providePartnerResourceDaoProvider;

  private Provider<TicketsDao> provideTicketsDaoProvider;

  // One AppDatabase per component. The six DAO factories capture this provider, and so does the
  // FirstTimeSync view-model factory.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // One local repository per component, built from all six DAOs on its first get(). Every
  // view-model factory here captures it, and so do the two view models built directly.
  private Provider<LocalDataRepository> providesLocalRepositoryProvider;

  // Captures the ApiServices delegate and the preferences provider. The OkHttp factory is its only
  // reader here.
  private Provider<TokenAuthenticator> provideAuthenticatorProvider;

  // One API repository per component, made from the service delegate and preferences. MainActivity
  // and PushNotificationService receive it directly, and 39 of the 44 view-model factories capture
  // it.
  private Provider<RemoteDataRepository> providesApiRepositoryProvider;

  // Holds the builder's Application. Shared preferences and the database are both made from it.
  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped, so every fragment that takes a view-model factory gets this one object.
  // It is built at the first fragment injection that reads it, not at startup.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Read only by the ViewModelFactory factory. Each view-model class appears as a key exactly
  // once.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Each get() returns a new factory. This provider is the MainActivity value in the root map and
  // in every activity-level map, so injecting a MainActivity from either level builds a fresh
  // activity subcomponent.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Same shape as the activity provider. It is listed in the root map and, through the root
  // reference, in each activity-level map.
  private Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

  // Listed in the root map only, so MyBroadcastReceiver is resolved at application level.
  private Provider<ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent.Factory> myBroadcastReceiverSubcomponentFactoryProvider;

  // Each view-model provider field below is set once in initialize and read once, as a value in
  // the 44-entry map. The fields are declared in a different order from the map.
  private Provider<ExchangeImagesViewModel> exchangeImagesViewModelProvider;

  private Provider<WebViewViewModel> webViewViewModelProvider;

  private Provider<SparePartOrderStatusViewModel> sparePartOrderStatusViewModelProvider;

  private Provider<PendingScheduledViewModel> pendingScheduledViewModelProvider;

  private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

  private Provider<SelectRepairTypeViewModel> selectRepairTypeViewModelProvider;

  private Provider<ExchangeViewModel> exchangeViewModelProvider;

  private Provider<TotalChargesViewModel> totalChargesViewModelProvider;

  private Provider<CustomerCheckInViewModel> customerCheckInViewModelProvider;

  private Provider<DownloadFilesViewModel> downloadFilesViewModelProvider;

  private Provider<UserProfileViewModel> userProfileViewModelProvider;

  // The only view-model factory that also captures the AppDatabase provider.
  private Provider<FirstTimeSyncViewModel> firstTimeSyncViewModelProvider;

  private Provider<AddOrderScanViewModel> addOrderScanViewModelProvider;

  private Provider<ImageUploadViewModel> imageUploadViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<OrderSparePartDisplayViewModel> orderSparePartDisplayViewModelProvider;

  private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

  private Provider<AddOrderDisplayViewModel> addOrderDisplayViewModelProvider;

  private Provider<ExchangeCustomerSignatureViewModel> exchangeCustomerSignatureViewModelProvider;

  private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

  private Provider<UtilViewModel> utilViewModelProvider;

  private Provider<EditProductViewModel> editProductViewModelProvider;

  // Its factory receives the preferences provider in the second and fourth positions, so both
  // parameters get the same preferences object.
  private Provider<CustomerReviewViewModel> customerReviewViewModelProvider;

  private Provider<CustomerSignatureViewModel> customerSignatureViewModelProvider;

  private Provider<CustomerDisapprovedViewModel> customerDisapprovedViewModelProvider;

  private Provider<CustomerDetailViewModel> customerDetailViewModelProvider;

  private Provider<DoorClosedViewModel> doorClosedViewModelProvider;

  private Provider<ReassignViewModel> reassignViewModelProvider;

  private Provider<ProductStatusImagesViewModel> productStatusImagesViewModelProvider;

  private Provider<AMC_ContractViewModel> aMC_ContractViewModelProvider;

  // Built from the local repository alone, like userProfileViewModelProvider.
  private Provider<DispositionFragmentViewModel> dispositionFragmentViewModelProvider;

  private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

  private Provider<SimpleDispositionScreenViewModel> simpleDispositionScreenViewModelProvider;

  private Provider<DispositionAfterOtpViewModel> dispositionAfterOtpViewModelProvider;

  private Provider<AssignedTicketsViewModel> assignedTicketsViewModelProvider;

  private Provider<BeyondRepairViewModel> beyondRepairViewModelProvider;

  private Provider<EstimateApprovalViewModel> estimateApprovalViewModelProvider;

  private Provider<RepairedProductDeliveredViewModel> repairedProductDeliveredViewModelProvider;

  // The map entry for EstimateCartViewModel. The copies that eleven fragments receive directly
  // come from estimateCartViewModel() instead, and never pass through this provider or the
  // ViewModelFactory.
  private Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private Provider<EstimateAddOrderViewModel> estimateAddOrderViewModelProvider;

  // The map entry for CallbackToWorkShopViewModel. StandByProductDeliveredFragment's directly
  // injected instance comes from callbackToWorkShopViewModel() instead.
  private Provider<CallbackToWorkShopViewModel> callbackToWorkShopViewModelProvider;

  private Provider<SparePartViewModel> sparePartViewModelProvider;

  private Provider<RepairInProgressViewModel> repairInProgressViewModelProvider;

  private Provider<DispositionTypeDViewModel> dispositionTypeDViewModelProvider;

  // Private, so the only way in is Builder.build(), which always supplies both modules and a
  // non-null Application.
  private DaggerAppComponent(SharedPrefModules sharedPrefModulesParam, DatabaseModule databaseModuleParam,
      Application applicationParam) {
    // Every provider is assigned before the constructor returns, so inject(App) can be called
    // straight after build().
    initialize(sharedPrefModulesParam, databaseModuleParam, applicationParam);
  }

  // Returns a new Builder on each call. A Builder holds nothing but the Application.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Only PushNotificationService, MyBroadcastReceiver and MainActivity have injector factories, so
   * only those three classes can be injected through this path. The raw (Provider) casts are needed because Java
   * generics are invariant: a Provider of a specific subcomponent Factory is not a
   * Provider<AndroidInjector.Factory<?>>. ImmutableMap.of rejects duplicate keys, so listing the
   * same class twice would throw IllegalArgumentException when this method runs.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // ImmutableMap.of also rejects null values with NullPointerException, so the three provider
    // fields must already be set. initialize assigns them on its first steps, before anything can
    // call this.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(PushNotificationService.class, (Provider) pushNotificationServiceSubcomponentFactoryProvider, MyBroadcastReceiver.class, (Provider) myBroadcastReceiverSubcomponentFactoryProvider, MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Creates a new map and a new injector on every call. Only injectApp calls it, so each App
  // injection gets its own.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The empty string-keyed map leaves lookup to the three class keys alone.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds an EstimateCartViewModel outside the view-model map. newInstance gets the local and API
  // repositories, then injectEstimateCartViewModel sets its preferences. Nothing here caches the
  // result, so every fragment injection that calls this gets its own object, separate from any the
  // ViewModelFactory hands out.
  private EstimateCartViewModel estimateCartViewModel() {
    // The repository order, local then API, must match newInstance's parameters. Preferences are
    // not a constructor argument here.
    return injectEstimateCartViewModel(EstimateCartViewModel_Factory.newInstance(providesLocalRepositoryProvider.get(), providesApiRepositoryProvider.get()));
  }

  // The same two-step build for CallbackToWorkShopViewModel: repositories through newInstance,
  // then preferences through members injection. Its only caller is the StandByProductDelivered
  // injector.
  private CallbackToWorkShopViewModel callbackToWorkShopViewModel() {
    return injectCallbackToWorkShopViewModel(CallbackToWorkShopViewModel_Factory.newInstance(providesLocalRepositoryProvider.get(), providesApiRepositoryProvider.get()));
  }

  // Runs once, from the constructor. Each create call captures the provider objects it is given at
  // that moment, so a field must be assigned before every step that passes it. Moving a step above
  // its inputs would hand null into that factory, and the failure would show only when the factory
  // is used.
  private void initialize(final SharedPrefModules sharedPrefModules,
      final DatabaseModule databaseModule, final Application applicationParam) {
    // The three subcomponent factory providers depend on nothing, so they come first and the root
    // map is complete as soon as initialize returns.
    this.pushNotificationServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory get() {
        // Builds a new factory per get(). The factory keeps only the root reference, so nothing
        // from one PushNotificationService injection carries into the next.
        return new PushNotificationServiceSubcomponentFactory(appComponent);
      }
    };
    this.myBroadcastReceiverSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent.Factory get() {
        // Same pattern for MyBroadcastReceiver. The factory it returns uses the receiver only for
        // its null check.
        return new MyBroadcastReceiverSubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        // A new activity factory per lookup. Each create call then makes a new
        // MainActivitySubcomponentImpl with its own 56 fragment providers.
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    // Wraps the builder's Application. It must exist before the preferences and database
    // factories, which capture it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Preferences come before the interceptor, the authenticator and the API repository, because
    // all three capture this provider.
    this.provideSharedPrefProvider = DoubleCheck.provider(SharedPrefModules_ProvideSharedPrefFactory.create(sharedPrefModules, applicationProvider));
    // The interceptor needs only preferences, so it can be built outside the API-service cycle.
    this.provideInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(provideSharedPrefProvider));
    // The authenticator needs the API service, which is built later from the same client; the delegate breaks the cycle.
    DelegateFactory<ApiServices> apiServicesDelegateFactory = new DelegateFactory<>();
    // Until setDelegate runs, a get() on this field throws IllegalStateException. Nothing inside
    // initialize calls get(), so that gap is never observed.
    this.providesApiServiceProvider = apiServicesDelegateFactory;
    // Captures the delegate, so the authenticator's factory can be wired before ApiServices has a
    // provider of its own.
    this.provideAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatorFactory.create(provideSharedPrefProvider, providesApiServiceProvider));
    // Wiring only. The client is not made until Retrofit asks for it, and by then the delegate is
    // set.
    this.providesOkhttpProvider = DoubleCheck.provider(NetworkModule_ProvidesOkhttpFactory.create(provideInterceptorProvider, provideAuthenticatorProvider));
    // Retrofit captures the OkHttp provider. The ApiServices factory in the next step is
    // Retrofit's only reader.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(providesOkhttpProvider));
    // Closes the cycle: the delegate now forwards to a DoubleCheck over the ApiServices factory.
    // DelegateFactory accepts a delegate once, so this must run exactly once and before any get().
    // Example: the first API repository get() calls the delegate, which runs the ApiServices
    // factory. That factory gets Retrofit, which gets OkHttp, which needs the interceptor and the
    // authenticator.
    DelegateFactory.setDelegate(apiServicesDelegateFactory, DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(providesRetrofitProvider)));
    // Captures the delegate field, so it only has to follow the delegate's creation. The delegate
    // is set before any get() can reach it.
    this.providesApiRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesApiRepositoryFactory.create(providesApiServiceProvider, provideSharedPrefProvider));
    // The database comes first in the persistence group, because every DAO provider below captures
    // it, and so does FirstTimeSync's view model.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, applicationProvider));
    // Each DAO provider is DoubleCheck-wrapped over a DatabaseModule factory, so each DAO is
    // fetched from the one database once and then reused.
    this.provideCustomerDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomerDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideDispositionConfigurationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDispositionConfigurationDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTicketsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideConfigurationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideConfigurationDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.providePartnerResourceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePartnerResourceDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideCommonDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCommonDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    // The argument order is customer, disposition configuration, tickets, configuration, partner
    // resource, common. It must follow the factory's create parameters, and all six DAO providers
    // must already be assigned.
    this.providesLocalRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLocalRepositoryFactory.create(provideCustomerDaoProvider, provideDispositionConfigurationDaoProvider, provideTicketsDaoProvider, provideConfigurationDaoProvider, providePartnerResourceDaoProvider, provideCommonDaoProvider));
    // From here to the map, each view-model provider is an unscoped factory over the repository
    // and preference singletons. The argument order differs from one view model to the next, since
    // some take the API repository first, and it must match that factory's create parameters.
    // Swapping two arguments of different types fails to compile.
    this.loginViewModelProvider = LoginViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // FirstTimeSync also captures the database provider, which is why the database is assigned
    // before this step.
    this.firstTimeSyncViewModelProvider = FirstTimeSyncViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider, provideAppDatabaseProvider);
    this.homeScreenViewModelProvider = HomeScreenViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.assignedTicketsViewModelProvider = AssignedTicketsViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // Two repositories only, API first, and no preferences.
    this.ticketDetailsViewModelProvider = TicketDetailsViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    this.customerCheckInViewModelProvider = CustomerCheckInViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // Two repositories, local first, and no preferences.
    this.estimateAddOrderViewModelProvider = EstimateAddOrderViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    // The map path for EstimateCartViewModel passes three providers. estimateCartViewModel()
    // instead passes two to newInstance and sets preferences by members injection.
    this.estimateCartViewModelProvider = EstimateCartViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.estimateApprovalViewModelProvider = EstimateApprovalViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // API repository then local, with no preferences. BeyondRepair in the next step uses the same
    // order.
    this.doorClosedViewModelProvider = DoorClosedViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    this.beyondRepairViewModelProvider = BeyondRepairViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    // The local repository only: no API repository and no preferences.
    this.dispositionFragmentViewModelProvider = DispositionFragmentViewModel_Factory.create(providesLocalRepositoryProvider);
    // The map path for CallbackToWorkShopViewModel takes three providers.
    // callbackToWorkShopViewModel() passes two to newInstance and adds preferences afterwards.
    this.callbackToWorkShopViewModelProvider = CallbackToWorkShopViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.customerDetailViewModelProvider = CustomerDetailViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // Local repository and preferences only. SelectRepairType and Exchange below take the same
    // pair.
    this.customerDisapprovedViewModelProvider = CustomerDisapprovedViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.selectRepairTypeViewModelProvider = SelectRepairTypeViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    // API, local, preferences: the most common order among these view models.
    this.otpVerificationViewModelProvider = OtpVerificationViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.repairedProductDeliveredViewModelProvider = RepairedProductDeliveredViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    this.exchangeImagesViewModelProvider = ExchangeImagesViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.exchangeCustomerSignatureViewModelProvider = ExchangeCustomerSignatureViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    // The order here is API, preferences, local, unlike its neighbours.
    this.customerSignatureViewModelProvider = CustomerSignatureViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    this.repairInProgressViewModelProvider = RepairInProgressViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.productStatusImagesViewModelProvider = ProductStatusImagesViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.sparePartViewModelProvider = SparePartViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.exchangeViewModelProvider = ExchangeViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.pendingScheduledViewModelProvider = PendingScheduledViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.addOrderDisplayViewModelProvider = AddOrderDisplayViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // API, preferences, local. DownloadFiles below uses the same order.
    this.utilViewModelProvider = UtilViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    this.dispositionTypeDViewModelProvider = DispositionTypeDViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // Local, preferences, API.
    this.editProductViewModelProvider = EditProductViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider, providesApiRepositoryProvider);
    this.totalChargesViewModelProvider = TotalChargesViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.downloadFilesViewModelProvider = DownloadFilesViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    // Local repository alone.
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(providesLocalRepositoryProvider);
    this.reassignViewModelProvider = ReassignViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.webViewViewModelProvider = WebViewViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // Local then API, with no preferences.
    this.aMC_ContractViewModelProvider = AMC_ContractViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    // The preferences provider fills two parameters, so both receive the one DoubleCheck instance.
    this.customerReviewViewModelProvider = CustomerReviewViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.sparePartOrderStatusViewModelProvider = SparePartOrderStatusViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.orderSparePartDisplayViewModelProvider = OrderSparePartDisplayViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.addOrderScanViewModelProvider = AddOrderScanViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.dispositionAfterOtpViewModelProvider = DispositionAfterOtpViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.imageUploadViewModelProvider = ImageUploadViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.simpleDispositionScreenViewModelProvider = SimpleDispositionScreenViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // Builds the class-to-provider map behind ViewModelFactory; 44 equals the number of put calls.
    // Each (Provider) cast turns a Provider of one concrete view model into Provider<ViewModel>,
    // which invariant generics would otherwise refuse. Every value is assigned above, so this must
    // stay after all view-model provider steps. Adding a view model needs a field, a create step,
    // a put here and a size one larger.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(44)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(FirstTimeSyncViewModel.class, (Provider) firstTimeSyncViewModelProvider)
        .put(HomeScreenViewModel.class, (Provider) homeScreenViewModelProvider)
        .put(AssignedTicketsViewModel.class, (Provider) assignedTicketsViewModelProvider)
        .put(TicketDetailsViewModel.class, (Provider) ticketDetailsViewModelProvider)
        .put(CustomerCheckInViewModel.class, (Provider) customerCheckInViewModelProvider)
        .put(EstimateAddOrderViewModel.class, (Provider) estimateAddOrderViewModelProvider)
        .put(EstimateCartViewModel.class, (Provider) estimateCartViewModelProvider)
        .put(EstimateApprovalViewModel.class, (Provider) estimateApprovalViewModelProvider)
        .put(DoorClosedViewModel.class, (Provider) doorClosedViewModelProvider)
        .put(BeyondRepairViewModel.class, (Provider) beyondRepairViewModelProvider)
        .put(DispositionFragmentViewModel.class, (Provider) dispositionFragmentViewModelProvider)
        .put(CallbackToWorkShopViewModel.class, (Provider) callbackToWorkShopViewModelProvider)
        .put(CustomerDetailViewModel.class, (Provider) customerDetailViewModelProvider)
        .put(CustomerDisapprovedViewModel.class, (Provider) customerDisapprovedViewModelProvider)
        .put(SelectRepairTypeViewModel.class, (Provider) selectRepairTypeViewModelProvider)
        .put(OtpVerificationViewModel.class, (Provider) otpVerificationViewModelProvider)
        .put(RepairedProductDeliveredViewModel.class, (Provider) repairedProductDeliveredViewModelProvider)
        .put(ExchangeImagesViewModel.class, (Provider) exchangeImagesViewModelProvider)
        .put(ExchangeCustomerSignatureViewModel.class, (Provider) exchangeCustomerSignatureViewModelProvider)
        .put(CustomerSignatureViewModel.class, (Provider) customerSignatureViewModelProvider)
        .put(RepairInProgressViewModel.class, (Provider) repairInProgressViewModelProvider)
        .put(ProductStatusImagesViewModel.class, (Provider) productStatusImagesViewModelProvider)
        .put(SparePartViewModel.class, (Provider) sparePartViewModelProvider)
        .put(ExchangeViewModel.class, (Provider) exchangeViewModelProvider)
        .put(PendingScheduledViewModel.class, (Provider) pendingScheduledViewModelProvider)
        .put(AddOrderDisplayViewModel.class, (Provider) addOrderDisplayViewModelProvider)
        .put(UtilViewModel.class, (Provider) utilViewModelProvider)
        .put(DispositionTypeDViewModel.class, (Provider) dispositionTypeDViewModelProvider)
        .put(EditProductViewModel.class, (Provider) editProductViewModelProvider)
        .put(TotalChargesViewModel.class, (Provider) totalChargesViewModelProvider)
        .put(DownloadFilesViewModel.class, (Provider) downloadFilesViewModelProvider)
        .put(UserProfileViewModel.class, (Provider) userProfileViewModelProvider)
        .put(ReassignViewModel.class, (Provider) reassignViewModelProvider)
        .put(WebViewViewModel.class, (Provider) webViewViewModelProvider)
        .put(AMC_ContractViewModel.class, (Provider) aMC_ContractViewModelProvider)
        .put(CustomerReviewViewModel.class, (Provider) customerReviewViewModelProvider)
        .put(SparePartOrderStatusViewModel.class, (Provider) sparePartOrderStatusViewModelProvider)
        .put(OrderSparePartDisplayViewModel.class, (Provider) orderSparePartDisplayViewModelProvider)
        .put(AddOrderScanViewModel.class, (Provider) addOrderScanViewModelProvider)
        .put(DispositionAfterOtpViewModel.class, (Provider) dispositionAfterOtpViewModelProvider)
        .put(ProductDetailsViewModel.class, (Provider) productDetailsViewModelProvider)
        .put(ImageUploadViewModel.class, (Provider) imageUploadViewModelProvider)
        .put(SimpleDispositionScreenViewModel.class, (Provider) simpleDispositionScreenViewModelProvider)
        .build();
    // Last step: the factory captures the finished map provider. DoubleCheck makes one
    // ViewModelFactory for the whole component, created at the first fragment injection that asks
    // for it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Entry point for the application. App receives the root dispatching injector, through which
  // MainActivity, PushNotificationService and MyBroadcastReceiver are later injected.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets only the inherited android injector. Each call builds a fresh root map and injector.
  private App injectApp(App instance) {
    // Example: when MainActivity is injected through this injector, the lookup finds
    // MainActivity.class and gets a new MainActivitySubcomponentFactory from the provider. That
    // factory's create(activity) builds a MainActivitySubcomponentImpl, which then injects the
    // activity.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Sets the one member that newInstance does not. The value is the root's preferences singleton,
  // so every directly built EstimateCartViewModel shares it.
  private EstimateCartViewModel injectEstimateCartViewModel(EstimateCartViewModel instance) {
    EstimateCartViewModel_MembersInjector.injectAppSharedPreferences(instance, provideSharedPrefProvider.get());
    return instance;
  }

  // The same single members-injection step, for CallbackToWorkShopViewModel.
  private CallbackToWorkShopViewModel injectCallbackToWorkShopViewModel(
      CallbackToWorkShopViewModel instance) {
    // The root preferences provider is scoped, so this is the same object the
    // StandByProductDelivered fragment receives in its own preferences member.
    CallbackToWorkShopViewModel_MembersInjector.injectAppSharedPreferences(instance, provideSharedPrefProvider.get());
    return instance;
  }

  // Collects the single required input. Both modules are made inside build(), so callers cannot
  // supply or swap them.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build() checks it.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once for a null Application, so the error
      // shows at the caller and not at build().
      this.application = Preconditions.checkNotNull(application);
      // Returns this so the call can be chained into build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, before any module or
      // provider exists.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes new modules and a new component. Two builds therefore give two
      // separate graphs, each with its own database, HTTP client and preferences object.
      return new DaggerAppComponent(new SharedPrefModules(), new DatabaseModule(), application);
    }
  }

  // One instance serves one MainActivity injection. It keeps a factory provider for each fragment
  // subcomponent declared under that activity.
  //
  // Registers the fragment subcomponent factories that the main activity injects.
  //
  // Subcomponent built for one MainActivity. It holds one provider per fragment subcomponent
  // factory. Every factory it hands out is bound to both this activity-level graph and the root
  // graph.
  //
  // This is the subcomponent for MainActivity. Every fragment subcomponent below keeps a reference
  // to it and takes its dispatching injector from it, which makes it the parent scope for all
  // fragment injection in this file.
  private static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * These fields are not final and start null, so each must be assigned before its fragment can
     * be injected. A field is named after its subcomponent type, which does not always match the
     * module name.
     *
     * These provider fields are not final, so each must be assigned before the map is built. This
     * one is entered under AddOrderJobDoneFragment, although its module is named
     * ContributeJobDoneAddOrderFragment.
     */
    private Provider<FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory> addOrderJobDoneFragmentSubcomponentFactoryProvider;

    /**
     * Like every factory field here, it is set once in initialize and read when the 58-entry map
     * is built. Each get() yields a new factory bound to this activity subcomponent.
     */
    private Provider<FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent.Factory> addOrderScanFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by AlternativeAddOrderFragment. That fragment receives preferences before the
     * view-model factory.
     */
    private Provider<FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent.Factory> alternativeAddOrderFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under AssignedTicketsFragment, although its module is named
     * ContributeAssignedFragment.
     *
     * Each provider field stays null until initialize assigns it. Asking for a fragment factory
     * before initialize has run fails on that null field.
     */
    private Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory> assignedTicketsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by BeyondRepairFragment. That fragment also receives a directly built
     * EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory> beyondRepairFragmentSubcomponentFactoryProvider;

    /**
     * The module is spelled CalanderFragment, but the subcomponent and the map key use
     * CalenderFragment. Renaming either side requires matching the other.
     *
     * The module is spelled Calander and the subcomponent Calender. Both spellings are real type
     * names here, and changing either one breaks this field's type.
     */
    private Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory> calenderFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CallbackToWorkShopFragment. The view model that fragment receives directly is an
     * EstimateCartViewModel, not a CallbackToWorkShopViewModel.
     */
    private Provider<FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory> callbackToWorkShopFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CheckOutFragment. Its injector sets only preferences and no view-model factory.
     */
    private Provider<FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent.Factory> checkOutFragmentSubcomponentFactoryProvider;

    /**
     * Entered in the map under ContractFragment, not under the module's AMC_ContractFragment name.
     *
     * The AMC_ContractFragment module supplies ContractFragmentSubcomponent. The matching
     * assignment in initialize has to use the same nested type.
     */
    private Provider<FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent.Factory> contractFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerCheckInFragment.CustomerCheckInFragmentSubcomponent.Factory> customerCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerDetailFragment.CustomerDetailFragmentSubcomponent.Factory> customerDetailFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CustomerDisapprovedFragment. That fragment is one of the eleven that also receive a
     * directly built EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory> customerDisapprovedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent.Factory> customerReviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_CustomerSignWithFeedbackFragment.CustomerSignWithFeedbackFragmentSubcomponent.Factory> customerSignWithFeedbackFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by CustomerSignatureFragment, which also receives a directly built
     * EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory> customerSignatureFragmentSubcomponentFactoryProvider;

    /**
     * The module ContributeDispositionConfigurationFragment supplies
     * DispositionFragmentSubcomponent, and the map key is DispositionFragment.class.
     */
    private Provider<FragmentBuildersModule_ContributeDispositionConfigurationFragment.DispositionFragmentSubcomponent.Factory> dispositionFragmentSubcomponentFactoryProvider;

    /**
     * The fragment behind this provider comes from the ui.fragments.services package, unlike the
     * other fragments listed here.
     */
    private Provider<FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent.Factory> dispositionTypeDFragmentSubcomponentFactoryProvider;

    /**
     * The module name says SelectImage, but the subcomponent it supplies is
     * DoorClosedFragmentSubcomponent.
     *
     * Entered in the map under DoorClosedFragment; the module name ContributeSelectImageFragment
     * does not appear as a key.
     *
     * The module type is SelectImage but the subcomponent is DoorClosed. Look up the subcomponent
     * by the type name on this field, not by the module name.
     */
    private Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory> doorClosedFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by DownloadFileFragment, whose injector sets only the android injector and the
     * view-model factory.
     */
    private Provider<FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent.Factory> downloadFileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent.Factory> estimateAddOrderDisplayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateAddOrderFragment.EstimateAddOrderFragmentSubcomponent.Factory> estimateAddOrderFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by EstimateApprovalFragment. Its injector sets the directly built
     * EstimateCartViewModel before preferences and the factory.
     */
    private Provider<FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent.Factory> estimateApprovalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEstimateCartFragment.EstimateCartFragmentSubcomponent.Factory> estimateCartFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ExchangeCustomerSignatureFragment, which also receives a directly built
     * EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory> exchangeCustomerSignatureFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory> exchangeFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ExchangeImagesFragment, which also receives a directly built EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory> exchangeImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFirstTimeSyncFragment.FirstTimeSyncFragmentSubcomponent.Factory> firstTimeSyncFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMainTicketDetailsFragment.MainTicketDetailsFragmentSubcomponent.Factory> mainTicketDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by OrderSparePartDisplayFragment, whose injector sets no preferences.
     */
    private Provider<FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent.Factory> orderSparePartDisplayFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by OtpVerificationFragment, which also receives a directly built
     * EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory> otpVerificationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent.Factory> pendingScheduledFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory> productDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent.Factory> productEditFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory> productStatusImagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent.Factory> qrDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent.Factory> reassignFragmentSubcomponentFactoryProvider;

    /**
     * The module ContributeJobDoneFragment supplies RepairInProgressFragmentSubcomponent, and the
     * key is RepairInProgressFragment.class. AddOrderJobDoneFragment uses a different module and
     * provider.
     */
    private Provider<FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory> repairInProgressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_RepairInProgressTypeBFragment.RepairInProgressTypeBFragmentSubcomponent.Factory> repairInProgressTypeBFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by RepairInProgressTypeCFragment. That fragment takes four members, one of them a
     * directly built EstimateCartViewModel.
     */
    private Provider<FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent.Factory> repairInProgressTypeCFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory> repairedProductDeliveredFragmentSubcomponentFactoryProvider;

    /**
     * The module ContributeSelectRepairTypeFragment supplies
     * SelectRepairTypeScreenFragmentSubcomponent, and the key is
     * SelectRepairTypeScreenFragment.class.
     */
    private Provider<FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory> selectRepairTypeScreenFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SettingsFragment. Its injector writes the preferences singleton into two different
     * members.
     */
    private Provider<FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SimpleDispositionFragment, whose injector sets no preferences.
     */
    private Provider<FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory> simpleDispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent.Factory> sparePartOrderStatusFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent.Factory> sparesAllocateTypeFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by SplashFragment, whose injector sets preferences but no view-model factory.
     */
    private Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The module StandByProductFragment supplies StandByProductDeliveredFragmentSubcomponent. That
     * fragment is the only one receiving a directly built CallbackToWorkShopViewModel.
     */
    private Provider<FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory> standByProductDeliveredFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory> stockFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSubDispositionFragment.SubDispositionFragmentSubcomponent.Factory> subDispositionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory> technicianSignatureFragmentSubcomponentFactoryProvider;

    /**
     * The module ContributeTicketDetailsFragment supplies TicketDetailFragmentSubcomponent, and
     * the key is TicketDetailFragment.class, not MainTicketDetailsFragment.
     */
    private Provider<FragmentBuildersModule_ContributeTicketDetailsFragment.TicketDetailFragmentSubcomponent.Factory> ticketDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory> totalChargesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent.Factory> userProfileFragmentSubcomponentFactoryProvider;

    /**
     * The module's name is spelled WebVIewFragment, while the subcomponent and the map key use
     * WebViewFragment. The type here must keep the module's spelling.
     */
    private Provider<FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    /**
     * Self reference, kept alongside the parent reference so objects created under this activity
     * can reach both levels.
     *
     * Self-reference so the anonymous providers in initialize can pass this activity subcomponent
     * to each factory. Inside those anonymous classes a plain this would mean the provider, not
     * this subcomponent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Parent component, used to reach app-level bindings such as the shared-preferences provider.
     *
     * Holds the parent component. The map reads the PushNotificationService and MainActivity
     * providers through it, so injectors dispatched from this subcomponent can still resolve those
     * two classes.
     *
     * Root graph that this subcomponent and every fragment factory it creates share. Each
     * provider's get() reads it when it runs, so it must be set before the first get() call.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The root reference is stored first, then initialize runs. The activity argument is passed
     * along but initialize never reads it, so this subcomponent holds no reference to its
     * activity.
     */
    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity mainActivityParam) {
      this.appComponent = appComponent;
      initialize(mainActivityParam);
    }

    // Maps each injectable class to the provider of its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Guava's builder throws NullPointerException on a null value, so this may only run after
      // initialize has filled all 56 fragment fields. build() throws IllegalArgumentException on a
      // repeated key. 58 is the entry count: two root entries plus 56 fragments. The map is
      // rebuilt each time the activity or one of its fragments is injected.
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
     * injectMainActivity and every fragment injector below call this, so each gets its own
     * DispatchingAndroidInjector built from the same 58 entries. A child fragment that resolves
     * injection through its parent therefore uses this activity's map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The empty string-keyed map means lookup uses only the class keys. A class with no key
      // cannot be injected here, and the library throws IllegalArgumentException for it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets all 56 fragment factory providers. None reads another, so their order is free, but all
     * must be set before the map is built, and the map is only built at inject time, after the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivity) {
      splashFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory get() {
          // Both values are this subcomponent's final fields, read when get() runs. The root was
          // assigned in the constructor before initialize, and the self-reference was set by its
          // initializer.
          return new SplashFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          // A new LoginFragmentSubcomponentFactory per lookup. The subcomponent it creates sets
          // preferences before the view-model factory.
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
      assignedTicketsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAssignedFragment.AssignedTicketsFragmentSubcomponent.Factory get() {
          // The key for this provider is AssignedTicketsFragment.class. The lookup goes by
          // fragment class, so the module's shorter name has no effect at injection time.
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
      repairInProgressFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeJobDoneFragment.RepairInProgressFragmentSubcomponent.Factory get() {
          // Serves RepairInProgressFragment even though its module is named for job done.
          // AddOrderJobDoneFragment has its own provider further on.
          return new RepairInProgressFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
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
      doorClosedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSelectImageFragment.DoorClosedFragmentSubcomponent.Factory get() {
          // Serves DoorClosedFragment. The subcomponent it leads to sets a directly built
          // EstimateCartViewModel besides the factory and preferences.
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
      repairedProductDeliveredFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory get() {
          return new RepairedProductDeliveredFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
      standByProductDeliveredFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory get() {
          // Serves StandByProductDeliveredFragment, whose subcomponent builds a
          // CallbackToWorkShopViewModel through the root's direct method.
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
      calenderFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory get() {
          // Serves CalenderFragment, whose subcomponent sets only the android injector.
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
          // Serves DispositionTypeDFragment from the services package. Its key is that class, so a
          // same-named class elsewhere would not match.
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
      webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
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
      simpleDispositionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent.Factory get() {
          // The last of the 56 assignments. After it, every value the activity map reads is
          // non-null.
          return new SimpleDispositionFragmentSubcomponentFactory(appComponent, mainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The library calls this with the same activity it passed to the factory's create. The work is
     * done in injectMainActivity.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets three members. The activity-level injector comes first, so the activity's fragments
     * resolve through the 58-entry map; then come the root preferences and API repository
     * singletons, the same objects the view models hold.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      MainActivity_MembersInjector.injectRemoteDataRepository(instance, appComponent.providesApiRepositoryProvider.get());
      return instance;
    }
  }

  // Injects SimpleDispositionFragment with two members only: the activity-level android injector
  // and the root's view-model factory. No preferences are set.
  private static final class SimpleDispositionFragmentSubcomponentImpl implements FragmentBuildersModule_SimpleDispositionFragment.SimpleDispositionFragmentSubcomponent {
    private final SimpleDispositionFragmentSubcomponentImpl simpleDispositionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. inject receives the same fragment again, and nothing is
     * kept between injections except the two parent references.
     */
    private SimpleDispositionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SimpleDispositionFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    /**
     * Called on the subcomponent its factory has just created. The injector method's return value
     * is dropped.
     */
    @Override
    public void inject(SimpleDispositionFragment arg0) {
      injectSimpleDispositionFragment(arg0);
    }

    private SimpleDispositionFragment injectSimpleDispositionFragment(
        SimpleDispositionFragment instance) {
      // Passes a new activity-level dispatching injector, so fragments nested in this one also
      // resolve through the activity's 58-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The root DoubleCheck returns the one shared ViewModelFactory. The first fragment to reach
      // this step builds it.
      SimpleDispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects SparesAllocateTypeFragment with the activity injector, the shared view-model factory
  // and the preferences singleton, in that order.
  private static final class SparesAllocateTypeFragmentSubcomponentImpl implements FragmentBuildersModule_SparesAllocateTypeFragment.SparesAllocateTypeFragmentSubcomponent {
    private final SparesAllocateTypeFragmentSubcomponentImpl sparesAllocateTypeFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Keeps only the two parents. The fragment argument is there to match the factory's signature.
     */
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

    /**
     * Both root reads go through DoubleCheck providers, so this fragment gets the same factory and
     * preferences objects as every other fragment.
     */
    private SparesAllocateTypeFragment injectSparesAllocateTypeFragment(
        SparesAllocateTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SparesAllocateTypeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SparesAllocateTypeFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects CustomerSignWithFeedbackFragment: the activity injector, the view-model factory, then
  // preferences through its injectSharedPref member.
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

    /**
     * No view model is built directly here. Only the shared factory is passed in.
     */
    private CustomerSignWithFeedbackFragment injectCustomerSignWithFeedbackFragment(
        CustomerSignWithFeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerSignWithFeedbackFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CustomerSignWithFeedbackFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects ProductDetailsFragment. Preferences are set before the view-model factory, the reverse
  // of most siblings.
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

    /**
     * The order of the two root reads does not change the values, since both providers are scoped
     * singletons.
     */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ProductDetailsFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      ProductDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects RepairInProgressTypeCFragment with four members, one of them an EstimateCartViewModel
  // built directly rather than through the view-model factory.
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
      // estimateCartViewModel() runs newInstance and members injection on every injection of this
      // fragment. A re-created fragment therefore gets a new view-model object that the
      // ViewModelFactory never saw.
      RepairInProgressTypeCFragment_MembersInjector.injectEstimateCartViewModel(instance, appComponent.estimateCartViewModel());
      // The same preferences object that the view model has just received through
      // injectEstimateCartViewModel.
      RepairInProgressTypeCFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects AddOrderScanFragment: the activity injector, the view-model factory, then preferences.
  private static final class AddOrderScanFragmentSubcomponentImpl implements FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent {
    private final AddOrderScanFragmentSubcomponentImpl addOrderScanFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Stores the parents. create has already rejected a null fragment.
     */
    private AddOrderScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AddOrderScanFragment arg0) {

      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(AddOrderScanFragment arg0) {
      injectAddOrderScanFragment(arg0);
    }

    /**
     * The factory passed here holds AddOrderScanViewModel's provider among its 44, built over the
     * local repository, the API repository and preferences.
     */
    private AddOrderScanFragment injectAddOrderScanFragment(AddOrderScanFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AddOrderScanFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      AddOrderScanFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects OrderSparePartDisplayFragment with the activity injector and the view-model factory
  // only. No preferences are set.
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

    /**
     * Two members only. The factory handed over is the same object every other fragment gets.
     */
    private OrderSparePartDisplayFragment injectOrderSparePartDisplayFragment(
        OrderSparePartDisplayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      OrderSparePartDisplayFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects QrDetailFragment: the activity injector, the view-model factory, then preferences.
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

    /**
     * Both root objects are scoped, so repeated injections of QrDetailFragment receive identical
     * factory and preferences instances.
     */
    private QrDetailFragment injectQrDetailFragment(QrDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      QrDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      QrDetailFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects SparePartOrderStatusFragment. Its preferences member is the one named
  // AppSharedPreferences.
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

    /**
     * The factory holds SparePartOrderStatusViewModel's provider, built over the API repository,
     * the local repository and preferences, in that order.
     */
    private SparePartOrderStatusFragment injectSparePartOrderStatusFragment(
        SparePartOrderStatusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SparePartOrderStatusFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SparePartOrderStatusFragment_MembersInjector.injectAppSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects CustomerReviewFragment: the activity injector, the view-model factory, then
  // preferences through injectSharedPref.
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

    /**
     * The CustomerReviewViewModel provider in the shared factory takes the preferences provider
     * twice, so any view model it builds holds this same preferences object in both places.
     */
    private CustomerReviewFragment injectCustomerReviewFragment(CustomerReviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerReviewFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CustomerReviewFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects ContractFragment with the activity injector, the view-model factory and preferences
  // through injectAppSharedPreferences.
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

    /**
     * The shared factory holds AMC_ContractViewModel's provider, built from the two repositories
     * with no preferences.
     */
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
   *
   * Static nested class, so there is no implicit outer instance. Both parents are passed in
   * explicitly, and every app-wide binding is read through the appComponent field.
   */
  private static final class WebViewFragmentSubcomponentImpl implements FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment parameter is named arg1 here but, as in the siblings, it is not stored.
     */
    private WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, WebViewFragment arg1) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    /**
     * Four members: the activity injector, the view-model factory, a directly built
     * EstimateCartViewModel, and preferences.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // A new EstimateCartViewModel on each injection, separate from any the factory builds from
      // its map.
      WebViewFragment_MembersInjector.injectEstimateCartViewModel(instance, appComponent.estimateCartViewModel());
      WebViewFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects ReassignFragment: the activity injector, the view-model factory, then preferences.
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
     * The factory includes ReassignViewModel's provider over the local repository, the API
     * repository and preferences.
     */
    private ReassignFragment injectReassignFragment(ReassignFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ReassignFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ReassignFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects UserProfileFragment: the activity injector, the view-model factory, then preferences.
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
     * UserProfileViewModel's provider in that factory takes only the local repository.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      UserProfileFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects DownloadFileFragment with the activity injector and the view-model factory. No
  // preferences are set.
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
     * The factory holds DownloadFilesViewModel's provider, built over the API repository,
     * preferences and the local repository, in that order.
     */
    private DownloadFileFragment injectDownloadFileFragment(DownloadFileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DownloadFileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects ProductEditFragment: the activity injector, the view-model factory, then preferences
  // through injectAppSharedPreferences.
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

    /**
     * The matching view model in the factory is EditProductViewModel, whose provider takes local,
     * preferences and API in that order.
     */
    private ProductEditFragment injectProductEditFragment(ProductEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ProductEditFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      ProductEditFragment_MembersInjector.injectAppSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects DispositionTypeDFragment: the activity injector, the view-model factory, then
  // preferences through injectSharedPref.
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

    /**
     * The factory's DispositionTypeDViewModel provider takes the API repository, the local
     * repository and preferences.
     */
    private DispositionTypeDFragment injectDispositionTypeDFragment(DispositionTypeDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DispositionTypeDFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      DispositionTypeDFragment_MembersInjector.injectSharedPref(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects CheckOutFragment with the activity injector and preferences only. No view-model
  // factory is set.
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
     * With no factory member, this fragment never causes the shared ViewModelFactory to be built.
     */
    private CheckOutFragment injectCheckOutFragment(CheckOutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CheckOutFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects AlternativeAddOrderFragment. Preferences are set before the view-model factory.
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
     * Both values come from root singletons, so the reversed order changes nothing about what is
     * received.
     */
    private AlternativeAddOrderFragment injectAlternativeAddOrderFragment(AlternativeAddOrderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AlternativeAddOrderFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      AlternativeAddOrderFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects EstimateAddOrderDisplayFragment: the activity injector, the view-model factory, then
  // preferences.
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

    /**
     * No view model is built directly. The fragment gets the shared factory only.
     */
    private EstimateAddOrderDisplayFragment injectEstimateAddOrderDisplayFragment(
        EstimateAddOrderDisplayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EstimateAddOrderDisplayFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      EstimateAddOrderDisplayFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects PendingScheduledFragment, with preferences set before the view-model factory.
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
     * The factory's PendingScheduledViewModel provider takes the API repository, the local
     * repository and preferences.
     */
    private PendingScheduledFragment injectPendingScheduledFragment(PendingScheduledFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PendingScheduledFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      PendingScheduledFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects CalenderFragment with the activity-level android injector only. No root object is
  // read.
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
     * One member only. Fragments nested inside CalenderFragment can still be injected through the
     * activity's map.
     */
    private CalenderFragment injectCalenderFragment(CalenderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Injects SettingsFragment, writing the preferences singleton into two separate members around
  // the view-model factory.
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
     * Both preference members receive the identical object, because the root provider is a
     * DoubleCheck.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectSharedPreferences(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      SettingsFragment_MembersInjector.injectSharedPref(instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same shape as the other fragment subcomponents: it holds the app and activity
   * parents and ignores the constructor's fragment argument.
   *
   * Static nested class, so it keeps no hidden link to an enclosing instance; the component and
   * the activity subcomponent it needs must be held in the two fields below.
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

    @Override
    public void inject(CustomerDisapprovedFragment arg0) {
      injectCustomerDisapprovedFragment(arg0);
    }

    /**
     * Four members: the activity injector, the factory, a directly built EstimateCartViewModel,
     * then preferences through injectSharePreferences.
     */
    private CustomerDisapprovedFragment injectCustomerDisapprovedFragment(
        CustomerDisapprovedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CustomerDisapprovedFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      // Builds a fresh EstimateCartViewModel through newInstance plus members injection, so this
      // fragment's copy is not shared with other fragments.
      CustomerDisapprovedFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      CustomerDisapprovedFragment_MembersInjector.injectSharePreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects ExchangeImagesFragment with the activity injector, the factory, a directly built
  // EstimateCartViewModel and preferences.
  private static final class ExchangeImagesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ExchangeImagesFragmentSubcomponentImpl exchangeImagesFragmentSubcomponentImpl =
        this;

    /**
     * The fragment parameter is used by nothing here. Only the parent references are kept.
     */
    private ExchangeImagesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ExchangeImagesFragment fragment) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(ExchangeImagesFragment fragment) {
      injectExchangeImagesFragment(fragment);
    }

    /**
     * The map's ExchangeImagesViewModel provider is in the factory, while the
     * EstimateCartViewModel arrives separately and already holds preferences.
     */
    private ExchangeImagesFragment injectExchangeImagesFragment(ExchangeImagesFragment instance) {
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

  // Injects ExchangeFragment: the activity injector, the view-model factory, then preferences.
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
     * The factory's ExchangeViewModel provider takes only the local repository and preferences.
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

  // Injects StandByProductDeliveredFragment. It is the only injector here that sets a directly
  // built CallbackToWorkShopViewModel, in its viewModel member.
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

    /**
     * The direct view model is set before the factory and preferences. All three draw on the same
     * root singletons.
     */
    private StandByProductDeliveredFragment injectStandByProductDeliveredFragment(
        StandByProductDeliveredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // callbackToWorkShopViewModel() builds a new object per call, with its preferences already
      // set through members injection.
      StandByProductDeliveredFragment_MembersInjector.injectViewModel(
          instance, appComponent.callbackToWorkShopViewModel());
      StandByProductDeliveredFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      StandByProductDeliveredFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects RepairedProductDeliveredFragment: the activity injector, the view-model factory, then
  // preferences.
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

    /**
     * The factory's RepairedProductDeliveredViewModel provider takes the two repositories, local
     * first.
     */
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

  // Injects OtpVerificationFragment with the activity injector, the factory, a directly built
  // EstimateCartViewModel and preferences.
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

    /**
     * The factory also holds OtpVerificationViewModel and DispositionAfterOtpViewModel providers,
     * each over API, local and preferences.
     */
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

  // Injects ExchangeCustomerSignatureFragment, including a directly built EstimateCartViewModel.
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

    /**
     * The factory's ExchangeCustomerSignatureViewModel provider takes the API and local
     * repositories and no preferences.
     */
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

  // Injects CallbackToWorkShopFragment with the activity injector, the factory, a directly built
  // EstimateCartViewModel and preferences.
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

    /**
     * The CallbackToWorkShopViewModel this fragment can reach comes only through the factory; the
     * direct member is the estimate-cart one.
     */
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

  // Injects SelectRepairTypeScreenFragment, with preferences set before the view-model factory.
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

    /**
     * SelectRepairTypeViewModel's provider in the factory takes only the local repository and
     * preferences.
     */
    private SelectRepairTypeScreenFragment injectSelectRepairTypeScreenFragment(
        SelectRepairTypeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SelectRepairTypeScreenFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      SelectRepairTypeScreenFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects StockFragment: the activity injector, the view-model factory, then preferences.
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

    /**
     * No view model is built directly. The factory is the shared root object.
     */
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

  // Injects CustomerSignatureFragment, including a directly built EstimateCartViewModel.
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

    /**
     * CustomerSignatureViewModel's provider in the factory takes API, preferences and local, in
     * that order.
     */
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
   *
   * Injects TechnicianSignatureFragment. App-wide providers come only through appComponent, and
   * the activity-level injector comes only through mainActivitySubcomponentImpl. Both must be the
   * instances this subcomponent was created from.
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
     *
     * The helper's return value is dropped, because the fragment is filled in place.
     */
    @Override
    public void inject(TechnicianSignatureFragment fragment) {
      injectTechnicianSignatureFragment(fragment);
    }

    /**
     * Three members: the activity injector, the factory, then preferences through
     * injectSharedPreferences.
     */
    private TechnicianSignatureFragment injectTechnicianSignatureFragment(
        TechnicianSignatureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TechnicianSignatureFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      TechnicianSignatureFragment_MembersInjector.injectSharedPreferences(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects TotalChargesFragment: the activity injector, the view-model factory, then preferences.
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
     * TotalChargesViewModel's provider in the factory takes local, API and preferences.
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

  // Injects ProductStatusImagesFragment: the activity injector, the view-model factory, then
  // preferences through injectSharedPref.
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

    /**
     * The factory's ProductStatusImagesViewModel provider takes local, API and preferences.
     */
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

  // Injects AddOrderJobDoneFragment, reached through the provider whose module is named
  // ContributeJobDoneAddOrderFragment.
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

    /**
     * The activity injector, the view-model factory, then preferences. Nothing is built directly.
     */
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

  // Injects BeyondRepairFragment with the activity injector, the factory, a directly built
  // EstimateCartViewModel and preferences.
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

    /**
     * BeyondRepairViewModel's provider in the factory takes the API repository then the local one.
     */
    private BeyondRepairFragment injectBeyondRepairFragment(BeyondRepairFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BeyondRepairFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BeyondRepairFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      BeyondRepairFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects EstimateApprovalFragment. The directly built EstimateCartViewModel is set first,
  // before preferences and the factory.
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

    /**
     * The direct view model and the factory's EstimateApprovalViewModel both draw on the same
     * repository and preference singletons.
     */
    private EstimateApprovalFragment injectEstimateApprovalFragment(
        EstimateApprovalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      EstimateApprovalFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      EstimateApprovalFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      EstimateApprovalFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects DoorClosedFragment, reached through the provider whose module is named
  // ContributeSelectImageFragment.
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

    /**
     * The activity injector, the factory, a directly built EstimateCartViewModel, then
     * preferences.
     */
    private DoorClosedFragment injectDoorClosedFragment(DoorClosedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DoorClosedFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      DoorClosedFragment_MembersInjector.injectEstimateCartViewModel(
          instance, appComponent.estimateCartViewModel());
      DoorClosedFragment_MembersInjector.injectSharedPref(
          instance, (AppSharedPreferences) appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects EstimateAddOrderFragment: the activity injector, the view-model factory, then
  // preferences.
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

    /**
     * EstimateAddOrderViewModel's provider in the factory takes the two repositories, local first.
     */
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

  // Injects EstimateCartFragment. Unlike the eleven fragments that take a directly built
  // EstimateCartViewModel, it gets only preferences and the factory.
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
     * Any EstimateCartViewModel this fragment gets comes through the factory's map entry, not
     * through estimateCartViewModel().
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

  // Injects CustomerDetailFragment: the activity injector, the view-model factory, then
  // preferences.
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

    /**
     * CustomerDetailViewModel's provider in the factory takes local, API and preferences.
     */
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

  // Injects CustomerCheckInFragment: the activity injector, the view-model factory, then
  // preferences through injectSharedPref.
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

    /**
     * CustomerCheckInViewModel's provider in the factory takes local, API and preferences.
     */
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

  // Injects RepairInProgressTypeBFragment: the activity injector, the view-model factory, then
  // preferences.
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
     * Unlike the type C variant, no view model is built directly here.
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

  // Injects RepairInProgressFragment: the activity injector, the view-model factory, then
  // preferences.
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
      injectRepairInProgressFragment(repairInProgressFragment);
    }

    /**
     * RepairInProgressViewModel's provider in the factory takes local, API and preferences.
     */
    private RepairInProgressFragment injectRepairInProgressFragment(
        RepairInProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RepairInProgressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      RepairInProgressFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects SubDispositionFragment, with preferences set before the view-model factory.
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
     * No SubDisposition view model appears in the 44-entry map. The fragment still receives the
     * shared factory.
     */
    private SubDispositionFragment injectSubDispositionFragment(SubDispositionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SubDispositionFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      SubDispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects DispositionFragment: the activity injector, the view-model factory, then preferences.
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

    /**
     * DispositionFragmentViewModel's provider in the factory takes only the local repository.
     */
    private DispositionFragment injectDispositionFragment(DispositionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DispositionFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DispositionFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects TicketDetailFragment: the activity injector, the view-model factory, then preferences.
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

    /**
     * TicketDetailsViewModel's provider in the factory takes the API repository then the local
     * one.
     */
    private TicketDetailFragment injectTicketDetailFragment(TicketDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TicketDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      TicketDetailFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects MainTicketDetailsFragment: the activity injector, the view-model factory, then
  // preferences through injectAppSharedPreferences.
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

    /**
     * The same factory object as TicketDetailFragment's, since both come from the root
     * DoubleCheck.
     */
    private MainTicketDetailsFragment injectMainTicketDetailsFragment(
        MainTicketDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MainTicketDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      MainTicketDetailsFragment_MembersInjector.injectAppSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects AssignedTicketsFragment, with preferences set before the view-model factory.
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

    /**
     * AssignedTicketsViewModel's provider in the factory takes API, local and preferences.
     */
    private AssignedTicketsFragment injectAssignedTicketsFragment(AssignedTicketsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      AssignedTicketsFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      AssignedTicketsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects HomeScreenFragment: the activity injector, the view-model factory, then preferences.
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

    /**
     * HomeScreenViewModel's provider in the factory takes API, local and preferences.
     */
    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      HomeScreenFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      HomeScreenFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects FirstTimeSyncFragment: the activity injector, the view-model factory, then
  // preferences.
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

    /**
     * FirstTimeSyncViewModel's provider is the only one that also receives the AppDatabase.
     */
    private FirstTimeSyncFragment injectFirstTimeSyncFragment(FirstTimeSyncFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FirstTimeSyncFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      FirstTimeSyncFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects LoginFragment, with preferences set before the view-model factory.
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

    /**
     * LoginViewModel's provider in the factory takes local, API and preferences.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Injects SplashFragment with the activity injector and preferences only. No view-model factory
  // is set.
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
     * Without a factory member, injecting SplashFragment never builds the ViewModelFactory or the
     * view-model map.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SplashFragment_MembersInjector.injectSharedPref(instance, appComponent.provideSharedPrefProvider.get());
      return instance;
    }
  }

  // Injects PushNotificationService from the root alone. It holds no activity reference and sets
  // no android injector.
  private static final class PushNotificationServiceSubcomponentImpl implements ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent {
    private final PushNotificationServiceSubcomponentImpl pushNotificationServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The service argument is not stored. Only the root reference is kept.
     */
    private PushNotificationServiceSubcomponentImpl(DaggerAppComponent appComponent,
        PushNotificationService pushNotificationService) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(PushNotificationService pushNotificationService) {
      injectPushNotificationService(pushNotificationService);
    }

    /**
     * Preferences, then the API repository, both root singletons shared with MainActivity and the
     * view models.
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPrefProvider.get());
      PushNotificationService_MembersInjector.injectRemoteDataRepository(instance, appComponent.providesApiRepositoryProvider.get());
      return instance;
    }
  }

  // Returned new by the activity's SimpleDisposition provider on each lookup. It keeps both
  // parents for the subcomponent it creates.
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
      // Throws NullPointerException for a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(simpleDispositionFragment);
      // A new subcomponent per create. Two injections of the same fragment use two subcomponents.
      return new SimpleDispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, simpleDispositionFragment);
    }
  }

  // Made by the SparesAllocateType provider and bound to that activity subcomponent.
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
      // The null check runs before construction, so a subcomponent never exists for a null
      // fragment.
      Preconditions.checkNotNull(sparesAllocateTypeFragment);
      return new SparesAllocateTypeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, sparesAllocateTypeFragment);
    }
  }

  // Made by the CustomerSignWithFeedback provider. Each instance serves one create call in
  // practice, since the provider makes a new one per get().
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
      // Rejects null with NullPointerException, then builds the subcomponent with both parents.
      Preconditions.checkNotNull(customerSignWithFeedbackFragment);
      return new CustomerSignWithFeedbackFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, customerSignWithFeedbackFragment);
    }
  }

    // Made by the provider whose module is spelled CalanderFragment, and creates CalenderFragment
    // subcomponents.
    private static final class CalenderFragmentSubcomponentFactory
            implements FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CalenderFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_CalanderFragment.CalenderFragmentSubcomponent create(CalenderFragment instance) {
            // Null check first; the subcomponent it builds sets only the android injector.
            Preconditions.checkNotNull(instance);
            return new CalenderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the Settings provider of one activity subcomponent, whose injector it passes on.
    private static final class SettingsFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent create(
                SettingsFragment instance) {
            // Rejects a null SettingsFragment before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SettingsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the CustomerDisapproved provider. The subcomponent it builds calls the root's
    // estimateCartViewModel().
    private static final class CustomerDisapprovedFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CustomerDisapprovedFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_CustomerDisapprovedFragment.CustomerDisapprovedFragmentSubcomponent create(
                CustomerDisapprovedFragment instance) {
            // Null check, then a new subcomponent for this one injection.
            Preconditions.checkNotNull(instance);
            return new CustomerDisapprovedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the ExchangeImages provider, binding the root and this activity subcomponent.
    private static final class ExchangeImagesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeImagesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeImagesFragment.ExchangeImagesFragmentSubcomponent create(
                ExchangeImagesFragment instance) {
            // Rejects null, then builds a subcomponent that will also build an
            // EstimateCartViewModel directly.
            Preconditions.checkNotNull(instance);
            return new ExchangeImagesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the Exchange provider of the activity subcomponent.
    private static final class ExchangeFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeFragment.ExchangeFragmentSubcomponent create(
                ExchangeFragment instance) {
            // Null check before construction; the result injects three members.
            Preconditions.checkNotNull(instance);
            return new ExchangeFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the provider from the StandByProductFragment module.
    private static final class StandByProductDeliveredFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StandByProductDeliveredFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_StandByProductFragment.StandByProductDeliveredFragmentSubcomponent create(
                StandByProductDeliveredFragment instance) {
            // Rejects null, then builds the subcomponent that sets the directly built
            // CallbackToWorkShopViewModel.
            Preconditions.checkNotNull(instance);
            return new StandByProductDeliveredFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the RepairedProductDelivered provider.
    private static final class RepairedProductDeliveredFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RepairedProductDeliveredFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_RepairedProductDeliveredFragment.RepairedProductDeliveredFragmentSubcomponent create(
                RepairedProductDeliveredFragment instance) {
            // Null check, then a subcomponent holding only the two parent references.
            Preconditions.checkNotNull(instance);
            return new RepairedProductDeliveredFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the OtpVerification provider.
    private static final class OtpVerificationFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private OtpVerificationFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_OtpVerificationFragment.OtpVerificationFragmentSubcomponent create(
                OtpVerificationFragment instance) {
            // Rejects a null fragment; the subcomponent created then sets four members.
            Preconditions.checkNotNull(instance);
            return new OtpVerificationFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the ExchangeCustomerSignature provider.
    private static final class ExchangeCustomerSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExchangeCustomerSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ExchangeCustomerSignatureFragment.ExchangeCustomerSignatureFragmentSubcomponent create(
                ExchangeCustomerSignatureFragment instance) {
            // Null check, then a subcomponent that builds an EstimateCartViewModel directly.
            Preconditions.checkNotNull(instance);
            return new ExchangeCustomerSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the CallbackToWorkShop provider.
    private static final class CallbackToWorkShopFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CallbackToWorkShopFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCallbackToWorkShopFragment.CallbackToWorkShopFragmentSubcomponent create(
                CallbackToWorkShopFragment instance) {
            // Rejects null, then constructs the subcomponent with both parents.
            Preconditions.checkNotNull(instance);
            return new CallbackToWorkShopFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the provider from the ContributeSelectRepairTypeFragment module; it creates
    // SelectRepairTypeScreenFragment subcomponents.
    private static final class SelectRepairTypeScreenFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SelectRepairTypeScreenFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSelectRepairTypeFragment.SelectRepairTypeScreenFragmentSubcomponent create(
                SelectRepairTypeScreenFragment instance) {
            // Null check first, so construction never sees a null fragment.
            Preconditions.checkNotNull(instance);
            return new SelectRepairTypeScreenFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the Stock provider of one activity subcomponent.
    private static final class StockFragmentSubcomponentFactory
            implements FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StockFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeStockFragment.StockFragmentSubcomponent create(
                StockFragment instance) {
            // Rejects a null StockFragment with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new StockFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the CustomerSignature provider.
    private static final class CustomerSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CustomerSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCustomerSignatureFragment.CustomerSignatureFragmentSubcomponent create(
                CustomerSignatureFragment instance) {
            // Null check, then a subcomponent that sets four members, including a direct
            // EstimateCartViewModel.
            Preconditions.checkNotNull(instance);
            return new CustomerSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the TechnicianSignature provider.
    private static final class TechnicianSignatureFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TechnicianSignatureFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeTechnicianSignatureFragment.TechnicianSignatureFragmentSubcomponent create(
                TechnicianSignatureFragment instance) {
            // Rejects null before constructing the subcomponent.
            Preconditions.checkNotNull(instance);
            return new TechnicianSignatureFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the TotalCharges provider.
    private static final class TotalChargesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TotalChargesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeTotalChargesFragment.TotalChargesFragmentSubcomponent create(
                TotalChargesFragment instance) {
            // Null check, then a new subcomponent with both parents.
            Preconditions.checkNotNull(instance);
            return new TotalChargesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the ProductStatusImages provider.
    private static final class ProductStatusImagesFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ProductStatusImagesFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeProductStatusImagesFragment.ProductStatusImagesFragmentSubcomponent create(
                ProductStatusImagesFragment instance) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new ProductStatusImagesFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl,
                    instance);
        }
    }

    // Made by the provider from the ContributeJobDoneAddOrderFragment module.
    private static final class AddOrderJobDoneFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AddOrderJobDoneFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeJobDoneAddOrderFragment.AddOrderJobDoneFragmentSubcomponent create(
                AddOrderJobDoneFragment instance) {
            // Null check, then an AddOrderJobDoneFragment subcomponent.
            Preconditions.checkNotNull(instance);
            return new AddOrderJobDoneFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

    // Made by the BeyondRepair provider.
    private static final class BeyondRepairFragmentSubcomponentFactory
            implements
            FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BeyondRepairFragmentSubcomponentFactory(
                DaggerAppComponent appComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeBeyondRepairFragment.BeyondRepairFragmentSubcomponent create(
                BeyondRepairFragment instance) {
            // Rejects null, then builds a subcomponent that also builds an EstimateCartViewModel.
            Preconditions.checkNotNull(instance);
            return new BeyondRepairFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, instance);
        }
    }

  // Made by the root's MainActivity provider. It needs only the root, because the activity
  // subcomponent creates everything below itself.
  private static final class MainActivitySubcomponentFactory
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity throws NullPointerException here, before 56 fragment providers are
      // allocated for it.
      Preconditions.checkNotNull(arg0);
      // Each create gives a new activity subcomponent, so each injected MainActivity has its own
      // fragment factory providers.
      return new MainActivitySubcomponentImpl(appComponent, arg0);
    }
  }

  // Made by the EstimateApproval provider of one activity subcomponent.
  private static final class EstimateApprovalFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeEstimateApprovalFragment
      .EstimateApprovalFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateApprovalFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeEstimateApprovalFragment.EstimateApprovalFragmentSubcomponent create(
        EstimateApprovalFragment arg0) {
      // Null check, then a subcomponent that sets the direct EstimateCartViewModel first.
      Preconditions.checkNotNull(arg0);
      return new EstimateApprovalFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the ContributeSelectImageFragment module; it creates
  // DoorClosedFragment subcomponents.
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
      // Rejects null before constructing.
      Preconditions.checkNotNull(arg0);
      return new DoorClosedFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the EstimateAddOrder provider.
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
      // Null check, then a subcomponent with both parents.
      Preconditions.checkNotNull(arg0);
      return new EstimateAddOrderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the EstimateCart provider.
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
      // Rejects a null EstimateCartFragment.
      Preconditions.checkNotNull(arg0);
      return new EstimateCartFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the CustomerDetail provider.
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
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new CustomerDetailFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the CustomerCheckIn provider.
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
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new CustomerCheckInFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the RepairInProgressTypeB provider.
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
      // Null check, then a new subcomponent bound to this activity.
      Preconditions.checkNotNull(arg0);
      return new RepairInProgressTypeBFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the ContributeJobDoneFragment module; it creates
  // RepairInProgressFragment subcomponents.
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
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new RepairInProgressFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the SubDisposition provider.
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
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new SubDispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the ContributeDispositionConfigurationFragment module; it creates
  // DispositionFragment subcomponents.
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
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new DispositionFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the MainTicketDetails provider.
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
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new MainTicketDetailsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the ContributeTicketDetailsFragment module; it creates
  // TicketDetailFragment subcomponents.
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
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new TicketDetailFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the ContributeAssignedFragment module; it creates
  // AssignedTicketsFragment subcomponents.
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
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AssignedTicketsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the HomeScreen provider.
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
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new HomeScreenFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the FirstTimeSync provider.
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
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new FirstTimeSyncFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the Login provider.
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
      // Rejects a null LoginFragment.
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the Splash provider.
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
      // Null check, then a subcomponent whose injector sets only the android injector and
      // preferences.
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the root's push-service provider. Like the activity factory it holds only the root.
  private static final class PushNotificationServiceSubcomponentFactory
      implements ServiceModule_ContributePushNotificationService
      .PushNotificationServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushNotificationServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent create(
        PushNotificationService arg0) {
      // Rejects a null service before the subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new PushNotificationServiceSubcomponentImpl(appComponent, arg0);
    }
  }

  // Made by the root's broadcast-receiver provider, which only the root map lists.
  private static final class MyBroadcastReceiverSubcomponentFactory
      implements ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MyBroadcastReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent create(
        MyBroadcastReceiver arg0) {
      // The receiver is checked for null but not handed to the subcomponent, which needs nothing
      // but the root.
      Preconditions.checkNotNull(arg0);
      return new MyBroadcastReceiverSubcomponentImpl(appComponent);
    }
  }

  // Injects MyBroadcastReceiver with a single member, the root preferences singleton, directly
  // inside inject.
  private static final class MyBroadcastReceiverSubcomponentImpl implements ServiceModule_ContributeMyBroadcastReceiver.MyBroadcastReceiverSubcomponent {
    private final DaggerAppComponent appComponent;

    private MyBroadcastReceiverSubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Sets no android injector, only preferences.
     */
    @Override
    public void inject(MyBroadcastReceiver myBroadcastReceiver) {
      // The same preferences object every other injected class receives, from the root
      // DoubleCheck.
      MyBroadcastReceiver_MembersInjector.injectSharedPreferences(myBroadcastReceiver, appComponent.provideSharedPrefProvider.get());
    }
  }

  // Made by the AddOrderScan provider.
  private static final class AddOrderScanFragmentSubcomponentFactory
      implements FragmentBuildersModule_AddOrderScanFragment
      .AddOrderScanFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AddOrderScanFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_AddOrderScanFragment.AddOrderScanFragmentSubcomponent create(
        AddOrderScanFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AddOrderScanFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the AlternativeAddOrder provider.
  private static final class AlternativeAddOrderFragmentSubcomponentFactory
      implements FragmentBuildersModule_AlternativeAddOrderFragment
      .AlternativeAddOrderFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AlternativeAddOrderFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_AlternativeAddOrderFragment.AlternativeAddOrderFragmentSubcomponent create(
        AlternativeAddOrderFragment arg0) {
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new AlternativeAddOrderFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the CheckOut provider.
  private static final class CheckOutFragmentSubcomponentFactory
      implements FragmentBuildersModule_CheckOutFragment
      .CheckOutFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CheckOutFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_CheckOutFragment.CheckOutFragmentSubcomponent create(
        CheckOutFragment arg0) {
      // Null check, then a subcomponent that sets only the android injector and preferences.
      Preconditions.checkNotNull(arg0);
      return new CheckOutFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the AMC_ContractFragment module; it creates ContractFragment
  // subcomponents.
  private static final class ContractFragmentSubcomponentFactory
      implements FragmentBuildersModule_AMC_ContractFragment
      .ContractFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ContractFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_AMC_ContractFragment.ContractFragmentSubcomponent create(
        ContractFragment arg0) {
      // Rejects a null ContractFragment.
      Preconditions.checkNotNull(arg0);
      return new ContractFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the CustomerReview provider.
  private static final class CustomerReviewFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeCustomerReviewFragment
      .CustomerReviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private CustomerReviewFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeCustomerReviewFragment.CustomerReviewFragmentSubcomponent create(
        CustomerReviewFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new CustomerReviewFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the DispositionTypeD provider.
  private static final class DispositionTypeDFragmentSubcomponentFactory
      implements FragmentBuildersModule_DispositionTypeDFragment
      .DispositionTypeDFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DispositionTypeDFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_DispositionTypeDFragment.DispositionTypeDFragmentSubcomponent create(
        DispositionTypeDFragment arg0) {
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new DispositionTypeDFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the DownloadFile provider.
  private static final class DownloadFileFragmentSubcomponentFactory
      implements FragmentBuildersModule_DownloadFileFragment
      .DownloadFileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DownloadFileFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_DownloadFileFragment.DownloadFileFragmentSubcomponent create(
        DownloadFileFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new DownloadFileFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the EstimateAddOrderDisplay provider.
  private static final class EstimateAddOrderDisplayFragmentSubcomponentFactory
      implements FragmentBuildersModule_EstimateAddOrderDisplayFragment
      .EstimateAddOrderDisplayFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private EstimateAddOrderDisplayFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_EstimateAddOrderDisplayFragment.EstimateAddOrderDisplayFragmentSubcomponent create(
        EstimateAddOrderDisplayFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new EstimateAddOrderDisplayFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the OrderSparePartDisplay provider.
  private static final class OrderSparePartDisplayFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeOrderSparePartDisplayFragment
      .OrderSparePartDisplayFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private OrderSparePartDisplayFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeOrderSparePartDisplayFragment.OrderSparePartDisplayFragmentSubcomponent create(
        OrderSparePartDisplayFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new OrderSparePartDisplayFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the PendingScheduled provider.
  private static final class PendingScheduledFragmentSubcomponentFactory
      implements FragmentBuildersModule_PendingScheduledFragment
      .PendingScheduledFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PendingScheduledFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_PendingScheduledFragment.PendingScheduledFragmentSubcomponent create(
        PendingScheduledFragment arg0) {
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new PendingScheduledFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the ProductDetails provider.
  private static final class ProductDetailsFragmentSubcomponentFactory
      implements FragmentBuildersModule_ProductDetailsFragment
      .ProductDetailsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductDetailsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent create(
        ProductDetailsFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ProductDetailsFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the ProductEdit provider.
  private static final class ProductEditFragmentSubcomponentFactory
      implements FragmentBuildersModule_ProductEditFragment
      .ProductEditFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductEditFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ProductEditFragment.ProductEditFragmentSubcomponent create(
        ProductEditFragment arg0) {
      // Rejects a null ProductEditFragment.
      Preconditions.checkNotNull(arg0);
      return new ProductEditFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the QrDetail provider.
  private static final class QrDetailFragmentSubcomponentFactory
      implements FragmentBuildersModule_QrDetailFragment
      .QrDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private QrDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_QrDetailFragment.QrDetailFragmentSubcomponent create(
        QrDetailFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new QrDetailFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the Reassign provider.
  private static final class ReassignFragmentSubcomponentFactory
      implements FragmentBuildersModule_ReassignFragment
      .ReassignFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ReassignFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ReassignFragment.ReassignFragmentSubcomponent create(
        ReassignFragment arg0) {
      // Rejects null before construction.
      Preconditions.checkNotNull(arg0);
      return new ReassignFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the RepairInProgressTypeC provider.
  private static final class RepairInProgressTypeCFragmentSubcomponentFactory
      implements FragmentBuildersModule_RepairInProgressTypeCFragment
      .RepairInProgressTypeCFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RepairInProgressTypeCFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_RepairInProgressTypeCFragment.RepairInProgressTypeCFragmentSubcomponent create(
        RepairInProgressTypeCFragment arg0) {
      // Null check, then a subcomponent that builds an EstimateCartViewModel directly.
      Preconditions.checkNotNull(arg0);
      return new RepairInProgressTypeCFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the SparePartOrderStatus provider.
  private static final class SparePartOrderStatusFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeSparePartOrderStatusFragment
      .SparePartOrderStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SparePartOrderStatusFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSparePartOrderStatusFragment.SparePartOrderStatusFragmentSubcomponent create(
        SparePartOrderStatusFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new SparePartOrderStatusFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the UserProfile provider.
  private static final class UserProfileFragmentSubcomponentFactory
      implements FragmentBuildersModule_UserProfileFragment
      .UserProfileFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UserProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_UserProfileFragment.UserProfileFragmentSubcomponent create(
        UserProfileFragment arg0) {
      // Null check, then a new subcomponent.
      Preconditions.checkNotNull(arg0);
      return new UserProfileFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Made by the provider from the WebVIewFragment module; it creates WebViewFragment
  // subcomponents.
  private static final class WebViewFragmentSubcomponentFactory
      implements FragmentBuildersModule_WebVIewFragment
      .WebViewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WebViewFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_WebVIewFragment.WebViewFragmentSubcomponent create(
        WebViewFragment arg0) {
      // Rejects null, then builds the WebView subcomponent with both parents.
      Preconditions.checkNotNull(arg0);
      return new WebViewFragmentSubcomponentImpl(appComponent, mainActivitySubcomponentImpl, arg0);
    }
  }

}
