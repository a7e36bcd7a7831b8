/*
 * Supplies the single argument-free navigation action from the first-time sync screen to the home
 * screen; the private constructor leaves only the companion factory.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class FirstTimeSyncFragmentDirections private constructor() {
  companion object {
    fun actionFirstTimeSyncFragmentToHomeScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_firstTimeSyncFragment_to_homeScreenFragment)
  }
}
