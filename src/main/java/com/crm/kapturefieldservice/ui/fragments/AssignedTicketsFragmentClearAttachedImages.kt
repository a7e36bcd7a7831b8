/*
 * Clears a ticket's stored attached images on the IO dispatcher, after the view model checks
 * whether the ticket is with the technician.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AssignedTicketsFragment.clearAttachedImages(ticket: TicketEntity) {

    withContext(Dispatchers.IO) {
        viewModel.checkTicketIsWithTechnicianOrNot(ticket)
        // Runs after that check in the same IO block; a null ticket number is passed on as an
        // empty string.
        viewModel.localDataRepository.ticketsDao.updateAttachedImages(
            "",
            ticket.ticketNumber ?: ""
        )
    }
}
