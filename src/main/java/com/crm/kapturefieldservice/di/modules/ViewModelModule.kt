/*
 * Registers the app's screen ViewModels with Dagger so that each one can be looked up by its
 * class. The factory binding publishes ViewModelFactory as the ViewModelProvider.Factory that
 * callers inject. Each other method adds one entry to a multibound map, keyed by the class given
 * in its ViewModelKey annotation, whose value is the ViewModel built from that class's own
 * binding. Dagger checks the whole map when the graph is compiled, so a missing binding or a
 * repeated key is reported as a build error rather than at runtime. Adding a screen means adding
 * one more annotated method of the same shape.
 */
package com.crm.kapturefieldservice.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.crm.kapturefieldservice.di.factory.ViewModelFactory
import com.crm.kapturefieldservice.ui.viewmodels.AMC_ContractViewModel
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderScanViewModel
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.BeyondRepairViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CustomerCheckInViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDetailViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDisapprovedViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CustomerReviewViewModel
import com.crm.kapturefieldservice.ui.viewmodels.CustomerSignatureViewModel
import com.crm.kapturefieldservice.ui.viewmodels.DispositionAfterOtpViewModel
import com.crm.kapturefieldservice.ui.viewmodels.DispositionFragmentViewModel
import com.crm.kapturefieldservice.ui.viewmodels.DoorClosedViewModel
import com.crm.kapturefieldservice.ui.viewmodels.DownloadFilesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EditProductViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateApprovalViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeCustomerSignatureViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeImagesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeViewModel
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel
import com.crm.kapturefieldservice.ui.viewmodels.HomeScreenViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.LoginViewModel
import com.crm.kapturefieldservice.ui.viewmodels.OrderSparePartDisplayViewModel
import com.crm.kapturefieldservice.ui.viewmodels.OtpVerificationViewModel
import com.crm.kapturefieldservice.ui.viewmodels.PendingScheduledViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ProductDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ProductStatusImagesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ReassignViewModel
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.ui.viewmodels.RepairedProductDeliveredViewModel
import com.crm.kapturefieldservice.ui.viewmodels.SelectRepairTypeViewModel
import com.crm.kapturefieldservice.ui.viewmodels.SimpleDispositionScreenViewModel
import com.crm.kapturefieldservice.ui.viewmodels.SparePartOrderStatusViewModel
import com.crm.kapturefieldservice.ui.viewmodels.SparePartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UserProfileViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.ui.viewmodels.WebViewViewModel
import com.crm.kapturefieldservice.ui.viewmodels.services.DispositionTypeDViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger never instantiates this class. It only reads the abstract methods, so it needs no
 * constructor arguments and holds no state.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OtpVerificationViewModel::class)
    abstract fun otpVerificationViewModel(repairTypeViewModel: OtpVerificationViewModel): ViewModel

    /**
     * The method name matches the class name, which Dagger allows. Method names play no part in
     * lookup, and only the key annotation does.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadFilesViewModel::class)
    abstract fun DownloadFilesViewModel(downloadFilesViewModel: DownloadFilesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FirstTimeSyncViewModel::class)
    abstract fun bindFirstTimeSync(firstTimeSyncViewModel: FirstTimeSyncViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeScreenViewModel::class)
    abstract fun bindHomeScreenViewModel(homeScreenViewModel: HomeScreenViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AssignedTicketsViewModel::class)
    abstract fun bindAssignedTicketsViewModel(assignTicketsViewModel: AssignedTicketsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    abstract fun userProfileViewModel(userProfileViewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    abstract fun webViewViewModel(webViewViewModel: WebViewViewModel): ViewModel

    /**
     * Because the map is multibound, it can also be injected with Provider values. This lets a
     * consumer create the ViewModel for a key only when that key is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketDetailsViewModel::class)
    abstract fun bindTicketDetailsViewModel(ticketsDetailsViewModel: TicketDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EstimateAddOrderViewModel::class)
    abstract fun bindEstimateAddOrderViewModel(estimateAddOrderViewModel: EstimateAddOrderViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EstimateApprovalViewModel::class)
    abstract fun bindEstimateApprovalViewModel(estimateApprovalViewModel: EstimateApprovalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EstimateCartViewModel::class)
    abstract fun bindEstimateCartViewModel(estimateCartViewModel: EstimateCartViewModel): ViewModel

    /**
     * The method name mentions an image selection screen, but the entry is keyed and backed by
     * DoorClosedViewModel. Lookups use DoorClosedViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DoorClosedViewModel::class)
    abstract fun bindSelectImageViewModel(doorClosedViewModel: DoorClosedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerCheckInViewModel::class)
    abstract fun bindCustomerCheckInViewModel(customerCheckInViewModel: CustomerCheckInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectRepairTypeViewModel::class)
    abstract fun selectRepairTypeViewModel(repairTypeViewModel: SelectRepairTypeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallbackToWorkShopViewModel::class)
    abstract fun callbackToWorkShopViewModel(repairTypeViewModel: CallbackToWorkShopViewModel): ViewModel

    /**
     * The key, and so the lookup class, is RepairedProductDeliveredViewModel, whatever the method
     * and parameter are called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RepairedProductDeliveredViewModel::class)
    abstract fun productDeliveredConsumerViewModel(repairTypeViewModel: RepairedProductDeliveredViewModel): ViewModel

    /**
     * No scope annotation is placed on these bindings here. Whether a lookup returns a shared
     * instance or a fresh one depends on how each ViewModel class itself is bound.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UtilViewModel::class)
    abstract fun utilViewModel(utilViewModel: UtilViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DispositionFragmentViewModel::class)
    abstract fun dispositionFragmentViewModel(dispositionFragmentViewModel: DispositionFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DispositionAfterOtpViewModel::class)
    abstract fun dispositionAfterOtpViewModel(dispositionAfterOtpViewModel: DispositionAfterOtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SparePartViewModel::class)
    abstract fun sparePartViewModel(sparePartViewModel: SparePartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SparePartOrderStatusViewModel::class)
    abstract fun sparePartOrderStatusViewModel(sparePartOrderStatusViewModel: SparePartOrderStatusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SimpleDispositionScreenViewModel::class)
    abstract fun simpleDispositionScreenViewModel(simpleDispositionScreenViewModel: SimpleDispositionScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PendingScheduledViewModel::class)
    abstract fun pendingScheduledViewModel(pendingScheduledViewModel: PendingScheduledViewModel): ViewModel

    /**
     * AddOrderScanViewModel and AddOrderDisplayViewModel below are separate keys, so each screen
     * gets its own map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddOrderScanViewModel::class)
    abstract fun addOrderScanViewModel(addOrderScanViewModel: AddOrderScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddOrderDisplayViewModel::class)
    abstract fun addOrderDisplayViewModel(addOrderDisplayViewModel: AddOrderDisplayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    abstract fun productDetailsViewModel(productDetailsViewModel: ProductDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProductViewModel::class)
    abstract fun EditProductViewModel(editProductViewModel: EditProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderSparePartDisplayViewModel::class)
    abstract fun orderSparePartDisplayViewModel(orderSparePartDisplayViewModel: OrderSparePartDisplayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeImagesViewModel::class)
    abstract fun exchangeImagesViewModel(exchangeImagesViewModel: ExchangeImagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductStatusImagesViewModel::class)
    abstract fun productStatusImagesViewModel(productStatusImagesViewModel: ProductStatusImagesViewModel): ViewModel

    /**
     * This entry works the same way as the others, even though the method name starts with a
     * capital letter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImageUploadViewModel::class)
    abstract fun ImageUploadViewModel(imageUploadViewModel: ImageUploadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeViewModel::class)
    abstract fun exchangeViewModel(exchangeViewModel: ExchangeViewModel): ViewModel


    /**
     * The method name mentions a technician, but the key and the bound type are both
     * CustomerSignatureViewModel. Code that asks for CustomerSignatureViewModel::class gets this
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomerSignatureViewModel::class)
    abstract fun technicianSignatureViewModel(customerSignatureViewModel: CustomerSignatureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerDetailViewModel::class)
    abstract fun customerDetailViewModel(customerDetailViewModel: CustomerDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TotalChargesViewModel::class)
    abstract fun TotalChargesViewModel(totalChargesViewModel: TotalChargesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerReviewViewModel::class)
    abstract fun customerReviewViewModel(customerReviewViewModel: CustomerReviewViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CustomerDisapprovedViewModel::class)
    abstract fun customerDisapprovedViewModel(customerDisapprovedViewModel: CustomerDisapprovedViewModel): ViewModel

    /**
     * ExchangeCustomerSignatureViewModel is a different class from CustomerSignatureViewModel, so
     * the two entries do not collide even though this method's name suggests the other one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExchangeCustomerSignatureViewModel::class)
    abstract fun customerSignatureViewModel(exchangeCustomerSignatureViewModel: ExchangeCustomerSignatureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BeyondRepairViewModel::class)
    abstract fun bindBeyondRepairViewModel(beyondRepairViewModel: BeyondRepairViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RepairInProgressViewModel::class)
    abstract fun repairInProgressViewModel(repairInProgressViewModel: RepairInProgressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReassignViewModel::class)
    abstract fun reassignViewModel(reassignViewModel: ReassignViewModel): ViewModel

    /**
     * The key is the class object itself, so the underscore in AMC_ContractViewModel has no effect
     * on lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AMC_ContractViewModel::class)
    abstract fun amcContractViewModel(amcContractViewModel: AMC_ContractViewModel): ViewModel

    /**
     * This class is imported from the services subpackage. Keys are whole classes, not simple
     * names, so two ViewModels with the same simple name in different packages would still get
     * separate entries. Repeating any key already used in this module would fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DispositionTypeDViewModel::class)
    abstract fun DispositionTypeDViewModel(dispositionTypeDViewModel: DispositionTypeDViewModel): ViewModel
}
