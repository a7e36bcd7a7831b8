/*
 * Builds the navigation requests that leave the customer-signature screen. Each companion factory
 * wraps its string arguments in a private NavDirections data class, which pairs a fixed action id
 * from R.id with a Bundle built from those arguments. Callers only ever see the NavDirections
 * interface, which NavController.navigate accepts, reading actionId and arguments from it.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class CustomerSignatureFragmentDirections private constructor() {
  companion object {
    fun actionCustomerSignatureFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionCustomerSignatureFragmentToCheckOutFragment(ticketId)

    fun actionCustomerSignatureFragmentToWebViewFragment(ticketId: String, fragmentName: String):
        NavDirections = ActionCustomerSignatureFragmentToWebViewFragment(ticketId, fragmentName)

    fun actionCustomerSignatureFragmentToOtpVerificationFragment(ticketId: String,
        fragmentName: String): NavDirections = ActionCustomerSignatureFragmentToOtpVerificationFragment(ticketId, fragmentName)
  }

  /**
   * Because this is a data class, two requests with the same ticketId are equal. The arguments
   * getter builds a fresh Bundle on every read, so edits to one returned Bundle never reach the
   * next one.
   */
  private data class ActionCustomerSignatureFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerSignatureFragment_to_checkOutFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionCustomerSignatureFragmentToWebViewFragment(
    val ticketId: String,
    val fragmentName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerSignatureFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are plain strings, and a destination that reads a different name gets no value.
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  private data class ActionCustomerSignatureFragmentToOtpVerificationFragment(
    val ticketId: String,
    val fragmentName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerSignatureFragment_to_otpVerificationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }
}
