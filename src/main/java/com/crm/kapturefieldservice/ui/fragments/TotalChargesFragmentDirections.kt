/*
 * Builds navigation actions that leave the total charges screen for the technician signature,
 * customer review, product image selection or checkout screen, each carrying one ticket id.
 * Callers use the companion factories, which return a NavDirections whose actionId names the
 * navigation action and whose arguments Bundle holds the ticket id.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means no instance of this class is made; all use goes through the
 * companion object.
 */
class TotalChargesFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same ticketId compare equal.
   */
  private data class ActionTotalChargesFragmentToTechnicianSignatureFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_totalChargesFragment_to_technicianSignatureFragment

    /**
     * The getter builds a new Bundle on each read, holding the ticket id under the key "ticketId",
     * the name the receiving screen has to look up.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionTotalChargesFragmentToCustomerReviewFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_totalChargesFragment_to_customerReviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionTotalChargesFragmentToProductSelectImageFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_totalChargesFragment_to_productSelectImageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionTotalChargesFragmentToCheckOutFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_totalChargesFragment_to_checkOutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private classes stay hidden and these
   * calls are the only way to build them.
   */
  public companion object {
    public fun actionTotalChargesFragmentToTechnicianSignatureFragment(ticketId: String):
        NavDirections = ActionTotalChargesFragmentToTechnicianSignatureFragment(ticketId)

    public fun actionTotalChargesFragmentToCustomerReviewFragment(ticketId: String): NavDirections =
        ActionTotalChargesFragmentToCustomerReviewFragment(ticketId)

    public fun actionTotalChargesFragmentToProductSelectImageFragment(ticketId: String):
        NavDirections = ActionTotalChargesFragmentToProductSelectImageFragment(ticketId)

    /**
     * For example, passing "T42" here yields the checkout action id with a Bundle mapping
     * "ticketId" to "T42".
     */
    public fun actionTotalChargesFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionTotalChargesFragmentToCheckOutFragment(ticketId)
  }
}
