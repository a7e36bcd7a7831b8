/*
 * Builds the NavDirections objects the home screen passes to the Navigation component, each
 * pairing an action id with an arguments Bundle. Actions without arguments use
 * ActionOnlyNavDirections. Actions that carry strings use private data classes reached only
 * through the companion factories, so callers see only the NavDirections type.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class HomeScreenFragmentDirections private constructor() {

    private data class ActionHomeScreenFragmentToAssignedTicketsFragment(val ticketsType: String) :
        NavDirections {
        override val actionId: Int = R.id.action_homeScreenFragment_to_assignedTicketsFragment

        /**
         * A new Bundle is built on every read, so no caller shares or alters another's copy.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "ticketsType" is the name the destination must use to read this
                // argument.
                result.putString("ticketsType", this.ticketsType)
                return result
            }
    }

    /**
     * As a data class, two instances with equal ticketId and fragmentName compare equal.
     */
    private data class ActionHomeScreenFragmentToWebViewFragment(
        val ticketId: String,
        val fragmentName: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeScreenFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", this.ticketId)
                result.putString("fragmentName", this.fragmentName)
                return result
            }
    }

    companion object {
        fun actionHomeScreenFragmentToAssignedTicketsFragment(ticketsType: String): NavDirections =
            ActionHomeScreenFragmentToAssignedTicketsFragment(ticketsType)

        fun actionHomeScreenFragmentToStockFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_stockFragment)

        fun actionHomeScreenFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_settingsFragment)

        fun actionHomeScreenFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_loginFragment)

        fun actionHomeScreenFragmentToCalanderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_calanderFragment)

        fun actionHomeScreenFragmentToWebViewFragment(ticketId: String, fragmentName: String): NavDirections =
            ActionHomeScreenFragmentToWebViewFragment(ticketId, fragmentName)
    }
}
