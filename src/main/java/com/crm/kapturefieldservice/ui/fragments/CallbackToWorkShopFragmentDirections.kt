/*
 * Builds the navigation request from the callback-to-workshop screen to check-out: the factory
 * wraps the ticket id in a private data class that reports the action id and argument Bundle.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class CallbackToWorkShopFragmentDirections private constructor() {
  private data class ActionCallbackToWorkShopFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_callbackToWorkShopFragment_to_checkOutFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key must match the argument name the destination expects.
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionCallbackToWorkShopFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionCallbackToWorkShopFragmentToCheckOutFragment(ticketId)
  }
}
