/*
 * Builds the navigation requests that leave the customer check-in screen for four destinations:
 * home, disposition, sub-disposition and product details. Each companion factory wraps its string
 * arguments in a private NavDirections class that pairs a fixed action id with a Bundle, which a
 * NavController can then navigate with.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor leaves the companion factories as the only way in, so no instance of
 * this outer class is created.
 */
class CustomerCheckInFragmentDirections private constructor() {
  private data class ActionCustomerCheckInFragmentToHomeFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customerCheckInFragment_to_HomeFragment

    /**
     * A new Bundle is built on every read, so a caller that changes one returned Bundle does not
     * affect the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiver looks the value up by this key string, so the key must be spelled the same
        // on both sides.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionCustomerCheckInFragmentToDispositionFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customerCheckInFragment_to_DispositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionCustomerCheckInFragmentToSubDispositionFragment(
    public val ticketId: String,
    public val fragmentName: String
  ) : NavDirections {
    /**
     * This class carries the same two keys as the product-details class below, so only the action
     * id decides which destination opens.
     */
    public override val actionId: Int = R.id.action_customerCheckInFragment_to_Sub_DispositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  private data class ActionCustomerCheckInFragmentToProductDetailsFragment(
    public val ticketId: String,
    public val fragmentName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customerCheckInFragment_to_productDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private classes never reach callers,
   * and data-class equality compares the argument values they carry.
   */
  public companion object {
    public fun actionCustomerCheckInFragmentToHomeFragment(ticketId: String): NavDirections =
        ActionCustomerCheckInFragmentToHomeFragment(ticketId)

    public fun actionCustomerCheckInFragmentToDispositionFragment(ticketId: String): NavDirections =
        ActionCustomerCheckInFragmentToDispositionFragment(ticketId)

    public fun actionCustomerCheckInFragmentToSubDispositionFragment(ticketId: String,
        fragmentName: String): NavDirections =
        ActionCustomerCheckInFragmentToSubDispositionFragment(ticketId, fragmentName)

    public fun actionCustomerCheckInFragmentToProductDetailsFragment(ticketId: String,
        fragmentName: String): NavDirections =
        ActionCustomerCheckInFragmentToProductDetailsFragment(ticketId, fragmentName)
  }
}
