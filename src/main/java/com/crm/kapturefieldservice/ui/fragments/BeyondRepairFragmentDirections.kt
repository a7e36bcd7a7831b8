/*
 * Builds the navigation request from the beyond-repair screen to check-out: the factory wraps the
 * ticket id in a private data class that reports the action id and argument Bundle.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class BeyondRepairFragmentDirections private constructor() {
  private data class ActionBeyondRepairFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_beyondRepairFragment_to_checkOutFragment

    /**
     * Each read builds a fresh Bundle, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionBeyondRepairFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionBeyondRepairFragmentToCheckOutFragment(ticketId)
  }
}
