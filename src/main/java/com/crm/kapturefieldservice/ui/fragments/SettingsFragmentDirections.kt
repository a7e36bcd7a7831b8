/*
 * Gives two argument-free routes, to login and to the user profile, each an
 * ActionOnlyNavDirections holding just the action id and an empty Bundle.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_loginFragment)

    fun actionSettingsFragmentToUserProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_userProfileFragment)
  }
}
