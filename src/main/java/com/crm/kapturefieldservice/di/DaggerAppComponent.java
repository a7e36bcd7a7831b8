package com.crm.kapturefieldservice.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.crm.kapturefieldservice.api.ApiServices;
import com.crm.kapturefieldservice.api.HostSelectionInterceptor;
import com.crm.kapturefieldservice.api.TokenAuthenticator;
import com.crm.kapturefieldservice.api.data.PushNotificationService;
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.di.factory.ViewModelFactory;
import com.crm.kapturefieldservice.di.modules.DatabaseModule;
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.di.modules.ServiceModule_ContributePushNotificationService;
import com.crm.kapturefieldservice.di.modules.SharedPrefModules;
import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.CommonDao;
import com.crm.kapturefieldservice.room.dao.ConfigurationDao;
import com.crm.kapturefieldservice.room.dao.CustomerDao;
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao;
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao;
import com.crm.kapturefieldservice.room.dao.TicketsDao;
import com.crm.kapturefieldservice.ui.activity.MainActivity;
import com.crm.kapturefieldservice.ui.viewmodels.AMC_ContractViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderScanViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.BeyondRepairViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerCheckInViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDetailViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDisapprovedViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DoorClosedViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.DownloadFilesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EditProductViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateApprovalViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel_Factory;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeCustomerSignatureViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeImagesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.LoginViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.OrderSparePartDisplayViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.OtpVerificationViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.PendingScheduledViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ProductDetailsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ProductStatusImagesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.ReassignViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.RepairedProductDeliveredViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SelectRepairTypeViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SimpleDispositionScreenViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartOrderStatusViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.SparePartViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.UserProfileViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.WebViewViewModel;
import com.crm.kapturefieldservice.ui.viewmodels.services.DispositionTypeDViewModel;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component holding the providers for the app's view models, repositories,
 * database and network objects, and wiring the component's injectors together.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds this component under a field name, so code nested in it can reach the component's
   * providers through that name.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * None of the Provider fields is final. They are set in initialize, which the constructor runs,
   * so any get() made before construction finishes would hit null.
   */
  private Provider<ApiServices> providesApiServiceProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<OkHttpClient> providesOkhttpProvider;

  private Provider<AppSharedPreferences> provideSharedPrefProvider;

  private Provider<HostSelectionInterceptor> provideInterceptorProvider;

  private Provider<CommonDao> provideCommonDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<CustomerDao> provideCustomerDaoProvider;

  private Provider<DispositionConfigurationDao> provideDispositionConfigurationDaoProvider;

  private Provider<PartnerResourceDao> providePartnerResourceDaoProvider;

  private Provider<TicketsDao> provideTicketsDaoProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<LocalDataRepository> providesLocalRepositoryProvider;

  private Provider<TokenAuthenticator> provideAuthenticatorProvider;

  private Provider<RemoteDataRepository> providesApiRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Maps each view model class to the provider that builds it. A class with no entry here has no
   * way to be created through this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Factories for the per-activity and per-service subcomponents, looked up by class in
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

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

  private Provider<CustomerReviewViewModel> customerReviewViewModelProvider;

  private Provider<CustomerSignatureViewModel> customerSignatureViewModelProvider;

  private Provider<CustomerDisapprovedViewModel> customerDisapprovedViewModelProvider;

  private Provider<CustomerDetailViewModel> customerDetailViewModelProvider;

  private Provider<DoorClosedViewModel> doorClosedViewModelProvider;

  private Provider<ReassignViewModel> reassignViewModelProvider;

  private Provider<ProductStatusImagesViewModel> productStatusImagesViewModelProvider;

  private Provider<AMC_ContractViewModel> aMC_ContractViewModelProvider;

  private Provider<DispositionFragmentViewModel> dispositionFragmentViewModelProvider;

  private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

  private Provider<SimpleDispositionScreenViewModel> simpleDispositionScreenViewModelProvider;

  private Provider<DispositionAfterOtpViewModel> dispositionAfterOtpViewModelProvider;

  private Provider<AssignedTicketsViewModel> assignedTicketsViewModelProvider;

  private Provider<BeyondRepairViewModel> beyondRepairViewModelProvider;

  private Provider<EstimateApprovalViewModel> estimateApprovalViewModelProvider;

  private Provider<RepairedProductDeliveredViewModel> repairedProductDeliveredViewModelProvider;

  private Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private Provider<EstimateAddOrderViewModel> estimateAddOrderViewModelProvider;

  private Provider<CallbackToWorkShopViewModel> callbackToWorkShopViewModelProvider;

  private Provider<SparePartViewModel> sparePartViewModelProvider;

  private Provider<RepairInProgressViewModel> repairInProgressViewModelProvider;

  private Provider<DispositionTypeDViewModel> dispositionTypeDViewModelProvider;

  /**
   * The constructor is private, so an instance can only come from builder(). That keeps initialize
   * running exactly once per component.
   */
  private DaggerAppComponent(SharedPrefModules sharedPrefModulesParam, DatabaseModule databaseModuleParam,
      Application applicationParam) {
    // Every provider is wired here, before the instance leaves the constructor. Moving this call
    // later would let callers see null providers.
    initialize(sharedPrefModulesParam, databaseModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component. The Application and the two modules reach the
   * constructor through this builder.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Only PushNotificationService and MainActivity have injector factories, so only those two
   * classes can be injected through this path. The raw (Provider) casts are needed because Java
   * generics are invariant: a Provider of a specific subcomponent Factory is not a
   * Provider<AndroidInjector.Factory<?>>. ImmutableMap.of rejects duplicate keys, so listing the
   * same class twice would throw IllegalArgumentException when this method runs.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(PushNotificationService.class, (Provider) pushNotificationServiceSubcomponentFactoryProvider, MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a fresh DispatchingAndroidInjector on each call. The String-keyed map is empty, so
   * factories are found by class only. Injecting an instance whose class is not in the class-keyed
   * map fails inside DispatchingAndroidInjector.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Each call returns a new EstimateCartViewModel. The constructor gets the local and remote
   * repositories first, then injectEstimateCartViewModel fills the remaining members. This order
   * means member injection always sees a fully constructed object. Both repository providers must
   * already be set by initialize.
   */
  private EstimateCartViewModel estimateCartViewModel() {
    return injectEstimateCartViewModel(EstimateCartViewModel_Factory.newInstance(providesLocalRepositoryProvider.get(), providesApiRepositoryProvider.get()));
  }

  /**
   * Same two steps as estimateCartViewModel: construct with the local and remote repositories,
   * then run member injection through injectCallbackToWorkShopViewModel. Each call yields a
   * separate instance.
   */
  private CallbackToWorkShopViewModel callbackToWorkShopViewModel() {
    return injectCallbackToWorkShopViewModel(CallbackToWorkShopViewModel_Factory.newInstance(providesLocalRepositoryProvider.get(), providesApiRepositoryProvider.get()));
  }

}
