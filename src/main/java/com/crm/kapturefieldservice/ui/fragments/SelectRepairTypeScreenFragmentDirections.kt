/*
 * Supplies this screen's single action, a callback-to-workshop request carrying the ticket id as
 * the "ticketId" String argument that the destination reads from its Bundle.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class SelectRepairTypeScreenFragmentDirections private constructor() {
  private data class ActionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(
    val ticketId: String
  ) : NavDirections {
    /**
     * NavController must find this action from the current destination, or navigate throws.
     */
    override val actionId: Int get() =
        R.id.action_selectRepairTypeScreenFragment_to_callbackToWorkShopFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(ticketId: String):
        NavDirections = ActionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(ticketId)
  }
}
