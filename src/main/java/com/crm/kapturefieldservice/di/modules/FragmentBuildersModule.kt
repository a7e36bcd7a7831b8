/*
 * Registers a dagger-android injector for each of 56 fragment types so that those fragments can
 * receive field injection. Each abstract method marked @ContributesAndroidInjector makes Dagger
 * generate a subcomponent and bind its factory into a map keyed by the method's return type.
 * MainActivityModule installs this module, so these subcomponents are children of MainActivity's
 * subcomponent. That lets them use bindings from the activity and the graph above it. Dagger never
 * calls these methods, and a fragment type left out of this list has no injector.
 */
package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.ui.fragments.AddOrderJobDoneFragment
import com.crm.kapturefieldservice.ui.fragments.AddOrderScanFragment
import com.crm.kapturefieldservice.ui.fragments.AlternativeAddOrderFragment
import com.crm.kapturefieldservice.ui.fragments.AssignedTicketsFragment
import com.crm.kapturefieldservice.ui.fragments.BeyondRepairFragment
import com.crm.kapturefieldservice.ui.fragments.CalenderFragment
import com.crm.kapturefieldservice.ui.fragments.CallbackToWorkShopFragment
import com.crm.kapturefieldservice.ui.fragments.CheckOutFragment
import com.crm.kapturefieldservice.ui.fragments.ContractFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerCheckInFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerDetailFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerDisapprovedFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerReviewFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerSignWithFeedbackFragment
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment
import com.crm.kapturefieldservice.ui.fragments.DispositionFragment
import com.crm.kapturefieldservice.ui.fragments.DoorClosedFragment
import com.crm.kapturefieldservice.ui.fragments.DownloadFileFragment
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderDisplayFragment
import com.crm.kapturefieldservice.ui.fragments.EstimateAddOrderFragment
import com.crm.kapturefieldservice.ui.fragments.EstimateApprovalFragment
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment
import com.crm.kapturefieldservice.ui.fragments.ExchangeCustomerSignatureFragment
import com.crm.kapturefieldservice.ui.fragments.ExchangeFragment
import com.crm.kapturefieldservice.ui.fragments.ExchangeImagesFragment
import com.crm.kapturefieldservice.ui.fragments.FirstTimeSyncFragment
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment
import com.crm.kapturefieldservice.ui.fragments.LoginFragment
import com.crm.kapturefieldservice.ui.fragments.MainTicketDetailsFragment
import com.crm.kapturefieldservice.ui.fragments.OrderSparePartDisplayFragment
import com.crm.kapturefieldservice.ui.fragments.OtpVerificationFragment
import com.crm.kapturefieldservice.ui.fragments.PendingScheduledFragment
import com.crm.kapturefieldservice.ui.fragments.ProductDetailsFragment
import com.crm.kapturefieldservice.ui.fragments.ProductEditFragment
import com.crm.kapturefieldservice.ui.fragments.ProductStatusImagesFragment
import com.crm.kapturefieldservice.ui.fragments.QrDetailFragment
import com.crm.kapturefieldservice.ui.fragments.ReassignFragment
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressFragment
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeBFragment
import com.crm.kapturefieldservice.ui.fragments.RepairInProgressTypeCFragment
import com.crm.kapturefieldservice.ui.fragments.RepairedProductDeliveredFragment
import com.crm.kapturefieldservice.ui.fragments.SelectRepairTypeScreenFragment
import com.crm.kapturefieldservice.ui.fragments.SettingsFragment
import com.crm.kapturefieldservice.ui.fragments.SimpleDispositionFragment
import com.crm.kapturefieldservice.ui.fragments.SparePartOrderStatusFragment
import com.crm.kapturefieldservice.ui.fragments.SparesAllocateTypeFragment
import com.crm.kapturefieldservice.ui.fragments.SplashFragment
import com.crm.kapturefieldservice.ui.fragments.StandByProductDeliveredFragment
import com.crm.kapturefieldservice.ui.fragments.StockFragment
import com.crm.kapturefieldservice.ui.fragments.SubDispositionFragment
import com.crm.kapturefieldservice.ui.fragments.TechnicianSignatureFragment
import com.crm.kapturefieldservice.ui.fragments.TicketDetailFragment
import com.crm.kapturefieldservice.ui.fragments.TotalChargesFragment
import com.crm.kapturefieldservice.ui.fragments.UserProfileFragment
import com.crm.kapturefieldservice.ui.fragments.WebViewFragment
import com.crm.kapturefieldservice.ui.fragments.services.DispositionTypeDFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * All Fragment include in the DI should be declare here
 * i.e. list of fragments
 */

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeTicketDetailsFragment(): TicketDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeStockFragment(): StockFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeScreenFragment(): HomeScreenFragment

    /**
     * Dagger ignores method names and keys on the return type alone. A name that differs from the
     * returned class, like this one, therefore still registers DispositionFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeDispositionConfigurationFragment(): DispositionFragment

    @ContributesAndroidInjector
    abstract fun contributeSubDispositionFragment(): SubDispositionFragment

    /**
     * None of these entries has a scope annotation, so a fragment's subcomponent holds no scoped
     * instances of its own and resolves everything through its ancestors.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainTicketDetailsFragment(): MainTicketDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeSplashFragment(): SplashFragment

    /**
     * No entry passes a modules argument, so LoginFragment and the rest get only bindings that
     * MainActivity's subcomponent or a parent component already provides.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeTotalChargesFragment(): TotalChargesFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerSignatureFragment(): CustomerSignatureFragment

    @ContributesAndroidInjector
    abstract fun contributeEstimateAddOrderFragment(): EstimateAddOrderFragment

    @ContributesAndroidInjector
    abstract fun contributeEstimateApprovalFragment(): EstimateApprovalFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerCheckInFragment(): CustomerCheckInFragment

    @ContributesAndroidInjector
    abstract fun contributeSelectRepairTypeFragment(): SelectRepairTypeScreenFragment

    @ContributesAndroidInjector
    abstract fun contributeBeyondRepairFragment(): BeyondRepairFragment

    /**
     * The registered type is RepairInProgressFragment, whatever the method name says. Changing the
     * return type would move the injector to a different fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeJobDoneFragment(): RepairInProgressFragment

    @ContributesAndroidInjector
    abstract fun contributeCallbackToWorkShopFragment(): CallbackToWorkShopFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerReviewFragment(): CustomerReviewFragment

    @ContributesAndroidInjector
    abstract fun productDetailsFragment(): ProductDetailsFragment

    @ContributesAndroidInjector
    abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun otpVerificationFragment(): OtpVerificationFragment

    /**
     * Return types must stay distinct across the module. A second method returning a type that is
     * already listed would put a duplicate key into the injector map, and Dagger rejects that when
     * it builds the graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeFirstTimeSyncFragment(): FirstTimeSyncFragment

    @ContributesAndroidInjector
    abstract fun standByProductFragment(): StandByProductDeliveredFragment

    @ContributesAndroidInjector
    abstract fun repairedProductDeliveredFragment(): RepairedProductDeliveredFragment

    @ContributesAndroidInjector
    abstract fun contributeSparePartOrderStatusFragment(): SparePartOrderStatusFragment

    /**
     * A function named after the class it returns is legal because functions and classes live in
     * separate namespaces. The return type still resolves to the imported ProductEditFragment.
     */
    @ContributesAndroidInjector
    abstract fun ProductEditFragment(): ProductEditFragment

    /**
     * This registers AddOrderJobDoneFragment. The similarly named contributeJobDoneFragment above
     * registers RepairInProgressFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeJobDoneAddOrderFragment(): AddOrderJobDoneFragment

    @ContributesAndroidInjector
    abstract fun AlternativeAddOrderFragment(): AlternativeAddOrderFragment

    @ContributesAndroidInjector
    abstract fun addOrderScanFragment(): AddOrderScanFragment

    @ContributesAndroidInjector
    abstract fun DownloadFileFragment(): DownloadFileFragment

    @ContributesAndroidInjector
    abstract fun contributeProductStatusImagesFragment(): ProductStatusImagesFragment

    /**
     * Type B and type C repair fragments each need their own entry. Dagger matches the exact
     * class, so an injector for one does not cover the other.
     */
    @ContributesAndroidInjector
    abstract fun repairInProgressTypeBFragment(): RepairInProgressTypeBFragment

    @ContributesAndroidInjector
    abstract fun repairInProgressTypeCFragment(): RepairInProgressTypeCFragment

    @ContributesAndroidInjector
    abstract fun AMC_ContractFragment(): ContractFragment

    /**
     * This is the only fragment imported from the services subpackage. Its key is that fully
     * qualified class.
     */
    @ContributesAndroidInjector
    abstract fun dispositionTypeDFragment(): DispositionTypeDFragment

    @ContributesAndroidInjector
    abstract fun WebVIewFragment(): WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerDetailFragment(): CustomerDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeOrderSparePartDisplayFragment(): OrderSparePartDisplayFragment

    @ContributesAndroidInjector
    abstract fun qrDetailFragment(): QrDetailFragment

    /**
     * The method name is spelled differently from the return type, but only CalenderFragment, the
     * return type, matters for the key.
     */
    @ContributesAndroidInjector
    abstract fun CalanderFragment(): CalenderFragment

    @ContributesAndroidInjector
    abstract fun exchangeFragment(): ExchangeFragment

    @ContributesAndroidInjector
    abstract fun exchangeImagesFragment(): ExchangeImagesFragment

    @ContributesAndroidInjector
    abstract fun exchangeCustomerSignatureFragment(): ExchangeCustomerSignatureFragment

    /**
     * Dagger generates a separate subcomponent for each of these signature-related fragments, so
     * none of them shares injected state with the others through this module.
     */
    @ContributesAndroidInjector
    abstract fun customerSignWithFeedbackFragment(): CustomerSignWithFeedbackFragment

    @ContributesAndroidInjector
    abstract fun customerDisapprovedFragment(): CustomerDisapprovedFragment

    @ContributesAndroidInjector
    abstract fun CheckOutFragment(): CheckOutFragment

    @ContributesAndroidInjector
    abstract fun contributeTechnicianSignatureFragment(): TechnicianSignatureFragment

    @ContributesAndroidInjector
    abstract fun EstimateAddOrderDisplayFragment(): EstimateAddOrderDisplayFragment

    @ContributesAndroidInjector
    abstract fun PendingScheduledFragment(): PendingScheduledFragment

    /**
     * Each call that injects this fragment creates a new subcomponent instance, so unscoped
     * dependencies are created fresh for every fragment instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeEstimateCartFragment(): EstimateCartFragment

    @ContributesAndroidInjector
    abstract fun simpleDispositionFragment(): SimpleDispositionFragment

    @ContributesAndroidInjector
    abstract fun contributeAssignedFragment(): AssignedTicketsFragment

    @ContributesAndroidInjector
    abstract fun UserProfileFragment(): UserProfileFragment

    /**
     * The key is DoorClosedFragment, the return type, not the image-selection wording in the
     * method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectImageFragment(): DoorClosedFragment

    @ContributesAndroidInjector
    abstract fun ReassignFragment(): ReassignFragment

    /**
     * To add a fragment, declare another abstract method like this one with the new fragment as
     * its return type. The fragment must also be hosted where MainActivity's injector can reach
     * it.
     */
    @ContributesAndroidInjector
    abstract fun SparesAllocateTypeFragment(): SparesAllocateTypeFragment
}
