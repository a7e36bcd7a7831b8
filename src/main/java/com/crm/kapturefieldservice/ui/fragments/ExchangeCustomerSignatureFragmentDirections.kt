/*
 * Builds the one navigation request this class offers, to the OTP verification action, with the
 * ticket id stored as a string under "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

public class ExchangeCustomerSignatureFragmentDirections private constructor() {
  private data class ActionSelectRepairTypeScreenFragmentToOtpVerificationFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectRepairTypeScreenFragment_to_otpVerificationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory here; because the request is a data class, two requests made with
     * the same ticket id compare equal.
     */
    public
        fun
        actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(ticketId: String):
        NavDirections = ActionSelectRepairTypeScreenFragmentToOtpVerificationFragment(ticketId)
  }
}
