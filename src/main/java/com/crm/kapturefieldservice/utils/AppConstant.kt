/*
 * Holds the app's fixed strings (Remote Config keys, dispose titles, analytics event names, form
 * keys, status values) and a set of mutable process-wide values in nested objects. The `var`
 * fields start at the defaults shown (60, empty string, 0, false, null) and keep whatever other
 * code last wrote, only for the life of the process. ValueForDispose stores nothing itself: every
 * read and write goes to CustomerSignatureFragment's static fields, so both names always see the
 * same values.
 */
package com.crm.kapturefieldservice.utils

import android.app.Activity
import android.widget.Toast
import com.crm.kapturefieldservice.ui.fragments.CustomerSignatureFragment

/**
 * App-wide constants and the few values that screens hand to each other through memory
 * (timeouts and mail addresses read from Remote Config, the partner key typed at login, the
 * dispose state between the signature and OTP screens).
 */
object AppConstant {

    object StatusBarColor {
        /**
         * Takes an ARGB color int, not a color resource id, because Window.statusBarColor expects
         * the resolved color.
         */
        fun changeStatusBarColor(color: Int, activity: Activity) {
            activity.window.statusBarColor = color
        }
    }

    /** Remote Config keys; the defaults live in res/xml/remote_config_defaults.xml. */
    object RemoteConfigObjects {
        const val AndroidAppVersion = "AndroidAppVersion"
        const val FOC_LOGIC_ENABLED = "FOC_LOGIC_ENABLED"
        const val allApiTimeOut = "allApiTimeOut"
        const val disableDisposeConfig = "disableDisposeConfig"
        const val disposeApiFailedText = "disposeApiFailedText"
        const val dopTitle = "dopTitle"
        const val enableFireBasePerformanceInterceptor = "enableFireBasePerformanceInterceptor"
        const val enableLowInternetBandwidth = "enableLowInternetBandwidth"
        const val enableRequestTrackingInHostInterceptor = "enableRequestTrackingInHostInterceptor"
        const val enableUrlEventTrackingInHostInterceptor = "enableUrlEventTrackingInHostInterceptor"
        const val imageUploadTimeOut = "imageUploadTimeOut"
        const val minClickTimeInterval = "minClickTimeInterval"
        const val oldVersionDifferanceAllowed = "oldVersionDifferanceAllowed"
        const val s3UploadLinkKey = "s3UploadLinkKey"
        const val saveCookiesFromApis = "saveCookiesFromApis"
        const val showClaimsForm = "showClaimsForm"
        const val systemFromMail = "systemFromMail"
        const val systemToMail = "systemToMail"
        /**
         * This is a plain `val`, unlike the `const` keys around it, so on the JVM it is read
         * through a getter rather than inlined at call sites.
         */
        val timeIntervalForNetworkCheck = "timeIntervalForNetworkCheck"

        /**
         * Returns the key name, not the value Remote Config holds for it.
         */
        fun getDisableDisposeConfig() = disableDisposeConfig
    }

    object RemoteConfigStaticValues {
        /**
         * Stays null until something assigns it, so readers must handle null.
         */
        var s3UploadLink: String? = null
    }

    object ApiTimeOut {
        /**
         * Both values are in seconds and are independent: changing one leaves the other at its own
         * value.
         */
        var timeOutSecond: Long = 60
        var timeOutSecondForNetworkModule: Long = 60
    }

    object ClientInfo {
        /**
         * An empty string means no key has been stored yet; SendErrorLogUtils takes the partner
         * key from AppSharedPreferences instead of this field.
         */
        var CLIENT_PARTNER_KEY: String = ""
    }

    object DisposeTitles {
        const val BRAND_ACTION_REQUESTED = "Brand Action Requested"
        const val CALL_CANCEL_REQUEST = "Call Cancel Request"
        const val CUSTOMER_NOT_REACHABLE = "Customer Not Reachable"
        const val PRODUCT_DELIVERED = "Product Delivered"
        const val PRODUCT_PICKED_FOR_REPAIR = "Product Picked For Repair"
        const val RESCHADULE_REQUEST = "Reschedule Request"
        const val SE_HOME_REPAIR_REQUESTED = "SE Home Repair Requested"
        const val WORKSHOP_REPAIR_REQUESTED = "Workshop Repair Requested"
    }

    object EventNames {
        const val androidApi = "android_api_"
        const val androidAssignedTicketTapped = "android_assigned_ticket_tapped"
        const val androidCalendarTapped = "android_calendar_tapped"
        const val androidDataSyncFinished = "android_data_sync_finished"
        const val androidDataSyncStarted = "android_data_sync_started"
        const val androidHomescreenLoaded = "android_homescreen_loaded"
        const val androidLevelOneDisposition = "android_level_one_disposition"
        const val androidLevelTwoDisposition = "android_level_two_disposition"
        const val androidLoginFailed = "android_login_failed"
        const val androidLoginSuccess = "android_login_success"
        const val androidLogoutTapped = "android_logout_tapped"
        const val androidSettingsTapped = "android_settings_tapped"
        const val androidStocksTapped = "android_stocks_tapped"
        const val androidSyncTapped = "android_sync_tapped"
        const val androidTicketCheckedIn = "android_ticket_checked_in"
        const val androidTicketMainTapped = "android_ticket_main_tapped"
        const val imageAttachment = "image_attachment"

        /**
         * Same string as androidLevelOneDisposition, offered as a function.
         */
        fun getAndroidLevelOneDisposition() = androidLevelOneDisposition
    }

    object EmailObjects {
        /**
         * SendErrorLogUtils passes these to sendErrorLogMail exactly as they stand when a failure
         * is reported, so they need values before then.
         */
        var fromMail: String = ""
        var toMail: String = ""
    }

    object ExtendedWarrantyDays {
        var EXTENDED_WARRANTY_DAYS: Int = 0
    }

    /**
     * Capitalized and lower-case spellings are separate constants, and a case-sensitive `==`
     * matches only one of them, e.g. "approve" never equals Approve.
     */
    object FOC_STATUS_TYPE {
        const val Approve = "Approve"
        const val Pending = "Pending"
        const val Reject = "Reject"
        const val approve = "approve"
        const val pending = "pending"
        const val reject = "reject"
    }

    object FormKey {
        const val ADD_ORDER_DATA = "ADD_ORDER_DATA"
        const val PRODUCT_STATUS_IMAGES = "PRODUCT_STATUS_IMAGES"
        const val SELECT_REPAIR_TYPE = "SELECT_REPAIR_TYPE"
    }

    object ManufactureDate {
        var MANUFACTURE_DATE: String = ""
        /**
         * False until set; there is no third "unknown" state.
         */
        var PROOF_OF_PURCHASE: Boolean = false
    }

    object ORDER_TYPE {
        const val BILL_TO_CUSTOMER = "Bill To Customer"
    }

    object AllocateType {
        var spareAllocateType: String = ""
    }

    object UserInfo {
        /**
         * Only shows the toast; the caller builds its text and duration.
         */
        fun showBasicDetails(toast: Toast) {
            toast.show()
        }
    }

    /** The dispose-after-OTP state that CustomerSignatureFragment holds, under the name the 1000196/1000219 flows use. */
    object ValueForDispose {
        /**
         * Returns the fragment's own list object, not a copy, so adding to or clearing it changes
         * CustomerSignatureFragment.allImagesToServerCO.
         */
        val allImagesToServerCO: ArrayList<String> get() = CustomerSignatureFragment.allImagesToServerCO
        var finalJobDoneImagesToServer: String
            get() = CustomerSignatureFragment.finalJobDoneImagesToServer
            set(value) { CustomerSignatureFragment.finalJobDoneImagesToServer = value }
        var disposeAfterOtpValidationIsEnabled: Boolean
            get() = CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled
            /**
             * Renames the JVM setter, because its default name,
             * setDisposeAfterOtpValidationIsEnabled, would clash with the function below and the
             * file would not compile.
             */
            @JvmName("putDisposeAfterOtpValidationIsEnabled")
            set(value) { CustomerSignatureFragment.disposeAfterOtpValidationIsEnabled = value }

        /**
         * Has the same effect as assigning the property: it writes through to
         * CustomerSignatureFragment.
         */
        fun setDisposeAfterOtpValidationIsEnabled(enabled: Boolean) {
            disposeAfterOtpValidationIsEnabled = enabled
        }
    }
}
