/*
 * Builds the navigation request from the customer review screen to the technician signature
 * screen, with the ticket id as its only argument. The private constructor and private data class
 * leave the companion factory as the single entry point.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class CustomerReviewFragmentDirections private constructor() {
  private data class ActionCustomerReviewFragmentToTechnicianSignatureFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customerReviewFragment_to_technicianSignatureFragment

    public override val arguments: Bundle
      /**
       * Each read returns a new Bundle whose "ticketId" key must match the key the signature
       * screen reads.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    public
        fun actionCustomerReviewFragmentToTechnicianSignatureFragment(ticketId: String): NavDirections =
        ActionCustomerReviewFragmentToTechnicianSignatureFragment(ticketId)
  }
}
