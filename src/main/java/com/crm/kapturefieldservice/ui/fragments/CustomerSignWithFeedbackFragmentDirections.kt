/*
 * Builds the navigation request from the sign-with-feedback screen to OTP verification, carrying a
 * ticket id and a fragment name. The data class is private, so callers go through the companion
 * factory, which passes both strings on unchanged.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class CustomerSignWithFeedbackFragmentDirections private constructor() {
  private data class ActionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(
    public val ticketId: String,
    public val fragmentName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customerSignWithFeedbackFragment_to_otpVerificationFragment

    public override val arguments: Bundle
      /**
       * Both values go under the "ticketId" and "fragmentName" keys in a new Bundle, which the OTP
       * screen must read with the same keys.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  public companion object {
    public
        /**
         * Both parameters are Strings, so swapping them at a call site still compiles.
         */
        fun actionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(ticketId: String, fragmentName: String):
        NavDirections = ActionCustomerSignWithFeedbackFragmentToOtpVerificationFragment(ticketId,
        fragmentName)
  }
}
