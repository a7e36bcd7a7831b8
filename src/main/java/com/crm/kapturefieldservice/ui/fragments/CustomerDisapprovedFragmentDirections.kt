/*
 * Builds the navigation request from the customer-disapproved screen to checkout, carrying the
 * ticket id as a string argument. Callers can only get one through the companion factory, because
 * the constructor and the data class are private.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class CustomerDisapprovedFragmentDirections private constructor() {
  private data class ActionCustomerDisapprovedFragmentToCheckOutFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_customerDisapprovedFragment_to_checkOutFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read, and the destination must read the id under the same
       * "ticketId" key.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    public fun actionCustomerDisapprovedFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionCustomerDisapprovedFragmentToCheckOutFragment(ticketId)
  }
}
