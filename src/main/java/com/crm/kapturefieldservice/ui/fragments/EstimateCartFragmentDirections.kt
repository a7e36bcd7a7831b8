/*
 * Builds navigation requests that leave the estimate cart screen for either the estimate approval
 * screen or the checkout screen. Callers must use the companion factories, since the class
 * constructor and both data classes are private. Each factory returns a NavDirections whose action
 * id picks the route and whose bundle carries the ticket id as a string under "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

public class EstimateCartFragmentDirections private constructor() {
  private data class ActionEstimateCartFragmentToEstimateApprovalFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_estimateCartFragment_to_EstimateApprovalFragment

    public override val arguments: Bundle
      get() {
        // The getter builds a fresh Bundle on each access, so a caller that edits one result does
        // not change the next one.
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionEstimateCartFragmentToCheckOutFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_estimateCartFragment_to_checkOutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    public fun actionEstimateCartFragmentToEstimateApprovalFragment(ticketId: String):
        NavDirections = ActionEstimateCartFragmentToEstimateApprovalFragment(ticketId)

    public fun actionEstimateCartFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionEstimateCartFragmentToCheckOutFragment(ticketId)
  }
}
