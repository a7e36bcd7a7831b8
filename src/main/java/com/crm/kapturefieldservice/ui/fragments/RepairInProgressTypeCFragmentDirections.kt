/*
 * Builds the NavDirections object that a NavController follows for the check-out action, with
 * ticketId as its only argument under the key "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class RepairInProgressTypeCFragmentDirections private constructor() {
  private data class ActionRepairInProgressTypeCFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_repairInProgressTypeCFragment_to_checkOutFragment

    /**
     * Each read builds a fresh Bundle, so a caller that changes the returned one does not affect
     * later navigations.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionRepairInProgressTypeCFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionRepairInProgressTypeCFragmentToCheckOutFragment(ticketId)
  }
}
