/*
 * Offers three factory methods, each wrapping a ticket id in a private NavDirections type whose
 * action id picks the destination: OTP verification, exchange customer signature, or callback to
 * workshop. A NavController reads actionId to choose the route and arguments to hand the
 * destination its "ticketId" string.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor leaves the companion object as the only entry point, since no instance
 * of the outer class can be made.
 */
class RepairedProductDeliveredFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same ticket id compare equal and share a hash code.
   */
  private data class ActionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_selectRepairTypeScreenFragment_to_callbackToWorkShopFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  private data class ActionSelectRepairTypeScreenFragmentToExchangeCustomerSignatureFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_selectRepairTypeScreenFragment_to_exchangeCustomerSignatureFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  private data class ActionSelectRepairTypeScreenFragmentToOtpVerificationFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_selectRepairTypeScreenFragment_to_otpVerificationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never see the private classes,
   * and calls for the same route differ only in the ticket id they carry.
   */
  companion object {
    fun actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(ticketId: String):
        NavDirections = ActionSelectRepairTypeScreenFragmentToOtpVerificationFragment(ticketId)

    fun actionSelectRepairTypeScreenFragmentToExchangeCustomerSignatureFragment(ticketId: String):
        NavDirections = ActionSelectRepairTypeScreenFragmentToExchangeCustomerSignatureFragment(ticketId)

    fun actionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(ticketId: String):
        NavDirections = ActionSelectRepairTypeScreenFragmentToCallbackToWorkShopFragment(ticketId)
  }
}
