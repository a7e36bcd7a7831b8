/*
 * Builds the check-out request from the disposition screen, passing ticketId as a String argument
 * under the key "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class SimpleDispositionFragmentDirections private constructor() {
  private data class ActionSimpleDispositionFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_simpleDispositionFragment_to_checkOutFragment

    /**
     * The destination must read the same "ticketId" key; reading any other key returns null rather
     * than the ticket id.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionSimpleDispositionFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionSimpleDispositionFragmentToCheckOutFragment(ticketId)
  }
}
