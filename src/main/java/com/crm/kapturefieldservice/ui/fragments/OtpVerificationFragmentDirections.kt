/*
 * Builds the navigation actions that lead from the OTP verification screen to the check-out screen
 * or the web view screen. Each factory wraps its string arguments in a private NavDirections
 * object, which supplies the action id and packs the values into a Bundle when the navigation
 * controller reads it.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means callers only use the companion factories.
 */
class OtpVerificationFragmentDirections private constructor() {
    companion object {
        fun actionOtpVerificationFragmentToCheckOutFragment(ticketId: String): NavDirections =
                ActionOtpVerificationFragmentToCheckOutFragment(ticketId)

        fun actionOtpVerificationFragmentToWebViewFragment(ticketId: String, fragmentName: String):
                NavDirections = ActionOtpVerificationFragmentToWebViewFragment(ticketId, fragmentName)
    }

    private data class ActionOtpVerificationFragmentToCheckOutFragment(
            val ticketId: String) : NavDirections {
        override val actionId: Int get() =
                R.id.action_otpVerificationFragment_to_checkOutFragment

        /**
         * A new Bundle is built on every read. The "ticketId" key has to match the argument name
         * the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionOtpVerificationFragmentToWebViewFragment(
            val ticketId: String,
            val fragmentName: String) : NavDirections {
        override val actionId: Int get() =
                R.id.action_otpVerificationFragment_to_webViewFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            // Both values go under their own keys, so the web view destination can read the ticket
            // and which fragment name to show.
            result.putString("fragmentName", this.fragmentName)
            return result
        }
    }
}
