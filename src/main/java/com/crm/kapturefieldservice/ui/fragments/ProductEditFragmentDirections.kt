/*
 * Builds navigation directions from product editing to checkout: the companion factory wraps a
 * ticket ID in a private NavDirections, whose bundle and action ID a navigation controller reads.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

public class ProductEditFragmentDirections private constructor() {
  private data class ActionProductEditFragmentToCheckOutFragment(
    public val ticketId: String
  ) : NavDirections {
    /**
     * Builds a fresh Bundle on every read, keyed "ticketId".
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }

    public override val actionId: Int get() = R.id.action_productEditFragment_to_checkOutFragment
  }

  public companion object {
    public fun actionProductEditFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionProductEditFragmentToCheckOutFragment(ticketId)
  }
}
