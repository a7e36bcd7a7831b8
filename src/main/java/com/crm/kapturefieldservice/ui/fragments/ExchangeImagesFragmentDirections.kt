/*
 * Builds navigation requests that leave the exchange images screen for either OTP verification or
 * checkout. Both private data classes hold only the ticket id and differ just in their action id.
 * The factory the caller picks therefore decides the route, while the bundle content, a string
 * under "ticketId", is the same either way.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

public class ExchangeImagesFragmentDirections private constructor() {
  private data class ActionExchangeImageFragmentToOtpVerificationFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_exchangeImageFragment_to_otpVerificationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionExchangeImagesFragmentToCheckOutFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_exchangeImagesFragment_to_checkOutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    public fun actionExchangeImageFragmentToOtpVerificationFragment(ticketId: String):
        NavDirections = ActionExchangeImageFragmentToOtpVerificationFragment(ticketId)

    /**
     * The return type is the interface, so callers cannot reach the private class or its ticketId
     * property.
     */
    public fun actionExchangeImagesFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionExchangeImagesFragmentToCheckOutFragment(ticketId)
  }
}
