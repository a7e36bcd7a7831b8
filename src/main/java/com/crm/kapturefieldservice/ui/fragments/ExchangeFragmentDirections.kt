/*
 * Builds the request that moves from the exchange screen to the exchange images screen, wrapping
 * the ticket id in a NavDirections whose bundle holds it under "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

public class ExchangeFragmentDirections private constructor() {
  private data class ActionExchangeFragmentToExchangeImagesFragment(
    public val ticketId: String
  ) : NavDirections {
    /**
     * The value is fixed for each instance and selects which navigation action runs.
     */
    public override val actionId: Int = R.id.action_exchangeFragment_to_exchangeImagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    public fun actionExchangeFragmentToExchangeImagesFragment(ticketId: String): NavDirections =
        ActionExchangeFragmentToExchangeImagesFragment(ticketId)
  }
}
