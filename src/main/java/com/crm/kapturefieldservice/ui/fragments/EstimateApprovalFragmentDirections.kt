/*
 * Builds a navigation request that carries a ticket id from the estimate approval screen to the
 * check-out screen. The companion factory wraps the id in a private data class, and the navigation
 * library reads that class's action id and arguments.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class EstimateApprovalFragmentDirections private constructor() {
  private data class ActionEstimateApprovalFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_estimateApprovalFragment_to_checkOutFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The destination reads the id back from the Bundle under this same "ticketId" key. A new
      // Bundle is built on each read of arguments.
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionEstimateApprovalFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionEstimateApprovalFragmentToCheckOutFragment(ticketId)
  }
}
