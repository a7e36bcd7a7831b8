/*
 * Provides the navigation action, with no arguments, from the reassignment screen to the check-out
 * screen.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.crm.kapturefieldservice.R

class ReassignFragmentDirections private constructor() {
  companion object {
    fun actionReassignFragmentToCheckOutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_reassignFragment_to_checkOutFragment)
  }
}
