/*
 * Deletes one ticket as a no-argument callback: first from the adapter's list, then from the
 * fragment's own list, then from local storage in a coroutine tied to the fragment's lifecycle.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.room.entity.TicketEntity
import kotlinx.coroutines.launch

internal class AssignedTicketDeleteAction(private val fragment: AssignedTicketsFragment, private val entity: TicketEntity) : () -> Unit {
    override fun invoke() {
        // A null ticket number becomes an empty string, both here and in the storage delete below.
        this@AssignedTicketDeleteAction.fragment.assignedTicketsAdapter.deleteTicketFromList(ticketNumber = this@AssignedTicketDeleteAction.entity.ticketNumber ?: "")
        this@AssignedTicketDeleteAction.fragment.assignTicketList.remove(this@AssignedTicketDeleteAction.entity)
        this@AssignedTicketDeleteAction.fragment.lifecycleScope.launch {
            this@AssignedTicketDeleteAction.fragment.viewModel.localDataRepository.deleteTicket(ticketNumber =
                this@AssignedTicketDeleteAction.entity.ticketNumber ?: "")
        }
    }
}
