/*
 * Builds navigation requests from the technician signature screen to one of two customer signature
 * screens, each carrying a ticket id. Each factory returns a NavDirections that pairs an action id
 * with a bundle holding that id.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means only the companion factories are used; the class is never
 * instantiated.
 */
class TechnicianSignatureFragmentDirections private constructor() {
  private data class ActionTechnicianSignatureFragmentToCustomerSignatureFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_technicianSignatureFragment_to_customerSignatureFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A fresh Bundle is built on every read, so the ticket id is stored under the "ticketId"
        // key.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_technicianSignatureFragment_to_customerSignWithFeedbackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections interface keeps the private data classes out of callers' reach.
     */
    public fun actionTechnicianSignatureFragmentToCustomerSignatureFragment(ticketId: String):
        NavDirections = ActionTechnicianSignatureFragmentToCustomerSignatureFragment(ticketId)

    public fun actionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(ticketId: String):
        NavDirections = ActionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(ticketId)
  }
}
