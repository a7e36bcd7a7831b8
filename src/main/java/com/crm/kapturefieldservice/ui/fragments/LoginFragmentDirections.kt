/*
 * Builds the NavDirections for leaving the login screen. The first-time sync action carries no
 * arguments. The settings action carries a fragmentName string, put into a fresh Bundle on each
 * read.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class LoginFragmentDirections private constructor() {

    private data class ActionLoginFragmentToSettingsFragment(val fragmentName: String): NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_settingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same "fragmentName" key that HomeScreenFragmentDirections uses for
                // its web view action.
                result.putString("fragmentName", this.fragmentName)
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToFirstTimeSyncFragment3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_firstTimeSyncFragment3)

        fun actionLoginFragmentToSettingsFragment(fragmentName: String): NavDirections =
            ActionLoginFragmentToSettingsFragment(fragmentName)
    }
}
