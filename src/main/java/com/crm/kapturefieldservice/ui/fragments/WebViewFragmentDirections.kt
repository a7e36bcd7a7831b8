/*
 * Builds navigation directions from the web view screen to the check-out screen, carrying the
 * ticket ID.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class WebViewFragmentDirections private constructor() {
  private data class ActionWebViewFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_webViewFragment_to_checkOutFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * This is the only way to create these directions, since the constructor and the data class are
   * private.
   */
  companion object {
    fun actionWebViewFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionWebViewFragmentToCheckOutFragment(ticketId)
  }
}
