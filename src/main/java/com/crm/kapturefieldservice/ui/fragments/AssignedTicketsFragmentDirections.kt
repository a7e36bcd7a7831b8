/*
 * Builds the navigation request from the assigned-tickets screen to ticket details: the companion
 * factory wraps the ticket id in a private data class that reports the graph action id and a
 * Bundle holding the id under "ticketId".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class AssignedTicketsFragmentDirections private constructor() {
  private data class ActionAssignedTicketsFragmentToTicketDetailsFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_assignedTicketsFragment_to_ticketDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionAssignedTicketsFragmentToTicketDetailsFragment(ticketId: String): NavDirections =
        ActionAssignedTicketsFragmentToTicketDetailsFragment(ticketId)
  }
}
