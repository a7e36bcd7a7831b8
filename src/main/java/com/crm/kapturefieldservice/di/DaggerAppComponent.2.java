package com.crm.kapturefieldservice.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.crm.kapturefieldservice.api.ApiServices;
import com.crm.kapturefieldservice.api.HostSelectionInterceptor;
import com.crm.kapturefieldservice.api.TokenAuthenticator;
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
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
import com.crm.kapturefieldservice.di.modules.MainActivityModule_ContributeMainActivity;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvideAuthenticatorFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvideInterceptorFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesApiServiceFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesOkhttpFactory;
import com.crm.kapturefieldservice.di.modules.NetworkModule_ProvidesRetrofitFactory;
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
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the app-wide object graph as providers. Everything wrapped in DoubleCheck is created once
 * per component and then reused. The ViewModel providers are unwrapped, so each get() builds a
 * fresh instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppSharedPreferences> provideSharedPrefProvider;

  private Provider<HostSelectionInterceptor> provideInterceptorProvider;

  private Provider<ApiServices> providesApiServiceProvider;

  private Provider<TokenAuthenticator> provideAuthenticatorProvider;

  private Provider<OkHttpClient> providesOkhttpProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<RemoteDataRepository> providesApiRepositoryProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<CustomerDao> provideCustomerDaoProvider;

  private Provider<DispositionConfigurationDao> provideDispositionConfigurationDaoProvider;

  private Provider<TicketsDao> provideTicketsDaoProvider;

  private Provider<ConfigurationDao> provideConfigurationDaoProvider;

  private Provider<PartnerResourceDao> providePartnerResourceDaoProvider;

  private Provider<CommonDao> provideCommonDaoProvider;

  private Provider<LocalDataRepository> providesLocalRepositoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<FirstTimeSyncViewModel> firstTimeSyncViewModelProvider;

  private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

  private Provider<AssignedTicketsViewModel> assignedTicketsViewModelProvider;

  private Provider<CustomerCheckInViewModel> customerCheckInViewModelProvider;

  private Provider<EstimateAddOrderViewModel> estimateAddOrderViewModelProvider;

  private Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private Provider<EstimateApprovalViewModel> estimateApprovalViewModelProvider;

  private Provider<DoorClosedViewModel> doorClosedViewModelProvider;

  private Provider<BeyondRepairViewModel> beyondRepairViewModelProvider;

  private Provider<DispositionFragmentViewModel> dispositionFragmentViewModelProvider;

  private Provider<CallbackToWorkShopViewModel> callbackToWorkShopViewModelProvider;

  private Provider<CustomerDetailViewModel> customerDetailViewModelProvider;

  private Provider<CustomerDisapprovedViewModel> customerDisapprovedViewModelProvider;

  private Provider<SelectRepairTypeViewModel> selectRepairTypeViewModelProvider;

  private Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

  private Provider<RepairedProductDeliveredViewModel> repairedProductDeliveredViewModelProvider;

  private Provider<ExchangeImagesViewModel> exchangeImagesViewModelProvider;

  private Provider<ExchangeCustomerSignatureViewModel> exchangeCustomerSignatureViewModelProvider;

  private Provider<CustomerSignatureViewModel> customerSignatureViewModelProvider;

  private Provider<RepairInProgressViewModel> repairInProgressViewModelProvider;

  private Provider<ProductStatusImagesViewModel> productStatusImagesViewModelProvider;

  private Provider<SparePartViewModel> sparePartViewModelProvider;

  private Provider<ExchangeViewModel> exchangeViewModelProvider;

  private Provider<PendingScheduledViewModel> pendingScheduledViewModelProvider;

  private Provider<AddOrderDisplayViewModel> addOrderDisplayViewModelProvider;

  private Provider<DispositionTypeDViewModel> dispositionTypeDViewModelProvider;

  private Provider<EditProductViewModel> editProductViewModelProvider;

  private Provider<DownloadFilesViewModel> downloadFilesViewModelProvider;

  private Provider<ReassignViewModel> reassignViewModelProvider;

  private Provider<AMC_ContractViewModel> aMC_ContractViewModelProvider;

  private Provider<CustomerReviewViewModel> customerReviewViewModelProvider;

  private Provider<SparePartOrderStatusViewModel> sparePartOrderStatusViewModelProvider;

  private Provider<OrderSparePartDisplayViewModel> orderSparePartDisplayViewModelProvider;

  private Provider<AddOrderScanViewModel> addOrderScanViewModelProvider;

  private Provider<DispositionAfterOtpViewModel> dispositionAfterOtpViewModelProvider;

  private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

  private Provider<ImageUploadViewModel> imageUploadViewModelProvider;

  private Provider<SimpleDispositionScreenViewModel> simpleDispositionScreenViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Wires providers only; no database, HTTP client or ViewModel is built here, and each is built
   * on its first get(). Order matters: every create(...) call reads the provider fields passed to
   * it at that moment. A field used before the line that assigns it would be captured as null.
   */
  private void initialize(final SharedPrefModules sharedPrefModules,
      final DatabaseModule databaseModule, final Application applicationParam) {
    // The subcomponent factory is handed out through a provider, so a new factory object is made
    // on every get(). It keeps only a reference to the component, which is why it can be set up
    // before anything else.
    this.pushNotificationServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory get() {
        return new PushNotificationServiceSubcomponentFactory(appComponent);
      }
    };
    // Same pattern as the push-notification factory above: each get() returns a new factory bound
    // to this component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    // Always yields the Application passed to the builder. Shared preferences and the database are
    // both created from this one Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // A single preferences instance is shared by the interceptor, the authenticator, both
    // repositories and most ViewModels. A value written through one of them is therefore seen by
    // the others.
    this.provideSharedPrefProvider = DoubleCheck.provider(SharedPrefModules_ProvideSharedPrefFactory.create(sharedPrefModules, applicationProvider));
    // Needs only the preferences, so it can be built before the API service exists.
    this.provideInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(provideSharedPrefProvider));
    // The authenticator needs the API service, which is built later from the same client; the delegate breaks the cycle.
    DelegateFactory<ApiServices> apiServicesDelegateFactory = new DelegateFactory<>();
    // The field is the delegate itself, not its target. Calling get() on it before setDelegate
    // runs fails, so nothing may call it during this method.
    this.providesApiServiceProvider = apiServicesDelegateFactory;
    // The authenticator receives the provider, not an ApiServices object. This lets it be created
    // before the service exists, as long as its construction never calls get() on that provider.
    this.provideAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatorFactory.create(provideSharedPrefProvider, providesApiServiceProvider));
    // Both the host interceptor and the authenticator must already be assigned. Every request sent
    // through this client passes through both of them.
    this.providesOkhttpProvider = DoubleCheck.provider(NetworkModule_ProvidesOkhttpFactory.create(provideInterceptorProvider, provideAuthenticatorProvider));
    // Built on the single client above, so every Retrofit call made from the resulting ApiServices
    // uses the same interceptor and authenticator.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(providesOkhttpProvider));
    // Closes the cycle: the delegate set up earlier now points at the scoped service. A delegate
    // can be set only once. Wrapping the target in DoubleCheck means the authenticator and the
    // remote repository get the same ApiServices instance.
    DelegateFactory.setDelegate(apiServicesDelegateFactory, DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(providesRetrofitProvider)));
    // Passes the same delegate the authenticator holds, so the repository and the authenticator
    // call through one service object.
    this.providesApiRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesApiRepositoryFactory.create(providesApiServiceProvider, provideSharedPrefProvider));
    // One AppDatabase per component. All six DAOs below are taken from it, so they share one
    // database connection setup.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, applicationProvider));
    // Each DAO provider is scoped. Repeated get() calls return the DAO first obtained from the
    // single database.
    this.provideCustomerDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomerDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideDispositionConfigurationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDispositionConfigurationDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTicketsDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideConfigurationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideConfigurationDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.providePartnerResourceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePartnerResourceDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    this.provideCommonDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCommonDaoFactory.create(databaseModule, provideAppDatabaseProvider));
    // The local repository is the only consumer of the six DAOs here. A new DAO added to the
    // database must also be passed in this call to reach the repository.
    this.providesLocalRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLocalRepositoryFactory.create(provideCustomerDaoProvider, provideDispositionConfigurationDaoProvider, provideTicketsDaoProvider, provideConfigurationDaoProvider, providePartnerResourceDaoProvider, provideCommonDaoProvider));
    // ViewModel providers are not scoped. Any reuse of a ViewModel across configuration changes
    // has to come from whatever stores the result of the factory, not from this component.
    this.loginViewModelProvider = LoginViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // Unlike the others, this ViewModel also receives the database itself, beside the repositories
    // built on top of it.
    this.firstTimeSyncViewModelProvider = FirstTimeSyncViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider, provideAppDatabaseProvider);
    this.homeScreenViewModelProvider = HomeScreenViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.assignedTicketsViewModelProvider = AssignedTicketsViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // The repository providers are scoped. Every ViewModel here shares the same remote and local
    // repository, even though each ViewModel is new on each request.
    this.ticketDetailsViewModelProvider = TicketDetailsViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    this.customerCheckInViewModelProvider = CustomerCheckInViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.estimateAddOrderViewModelProvider = EstimateAddOrderViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    this.estimateCartViewModelProvider = EstimateCartViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.estimateApprovalViewModelProvider = EstimateApprovalViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.doorClosedViewModelProvider = DoorClosedViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    this.beyondRepairViewModelProvider = BeyondRepairViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    // Receives only the local repository, so creating it never touches the network stack.
    this.dispositionFragmentViewModelProvider = DispositionFragmentViewModel_Factory.create(providesLocalRepositoryProvider);
    this.callbackToWorkShopViewModelProvider = CallbackToWorkShopViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.customerDetailViewModelProvider = CustomerDetailViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    // Built without the remote repository; the only shared state it sees is the local repository
    // and preferences.
    this.customerDisapprovedViewModelProvider = CustomerDisapprovedViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.selectRepairTypeViewModelProvider = SelectRepairTypeViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.otpVerificationViewModelProvider = OtpVerificationViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.repairedProductDeliveredViewModelProvider = RepairedProductDeliveredViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    this.exchangeImagesViewModelProvider = ExchangeImagesViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.exchangeCustomerSignatureViewModelProvider = ExchangeCustomerSignatureViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider);
    this.customerSignatureViewModelProvider = CustomerSignatureViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    this.repairInProgressViewModelProvider = RepairInProgressViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.productStatusImagesViewModelProvider = ProductStatusImagesViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.sparePartViewModelProvider = SparePartViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.exchangeViewModelProvider = ExchangeViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.pendingScheduledViewModelProvider = PendingScheduledViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.addOrderDisplayViewModelProvider = AddOrderDisplayViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.utilViewModelProvider = UtilViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    this.dispositionTypeDViewModelProvider = DispositionTypeDViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.editProductViewModelProvider = EditProductViewModel_Factory.create(providesLocalRepositoryProvider, provideSharedPrefProvider, providesApiRepositoryProvider);
    this.totalChargesViewModelProvider = TotalChargesViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.downloadFilesViewModelProvider = DownloadFilesViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider);
    // Needs only the local repository.
    this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(providesLocalRepositoryProvider);
    this.reassignViewModelProvider = ReassignViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.webViewViewModelProvider = WebViewViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.aMC_ContractViewModelProvider = AMC_ContractViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider);
    // The preferences provider is passed in two parameter positions. Both resolve to the same
    // single preferences instance.
    this.customerReviewViewModelProvider = CustomerReviewViewModel_Factory.create(providesApiRepositoryProvider, provideSharedPrefProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.sparePartOrderStatusViewModelProvider = SparePartOrderStatusViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.orderSparePartDisplayViewModelProvider = OrderSparePartDisplayViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.addOrderScanViewModelProvider = AddOrderScanViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.dispositionAfterOtpViewModelProvider = DispositionAfterOtpViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(providesLocalRepositoryProvider, providesApiRepositoryProvider, provideSharedPrefProvider);
    this.imageUploadViewModelProvider = ImageUploadViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    this.simpleDispositionScreenViewModelProvider = SimpleDispositionScreenViewModel_Factory.create(providesApiRepositoryProvider, providesLocalRepositoryProvider, provideSharedPrefProvider);
    // Maps each ViewModel class to the provider that builds it. The expected size of 44 matches
    // the number of entries put below. The map holds providers, not instances, so building it
    // creates no ViewModel. A class left out of this map cannot be built through the map at all.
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
    // Built last because it needs the finished map. It is scoped, so every screen asking the
    // component for it gets the same factory object, while the ViewModels it hands out are created
    // per request.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }
}
