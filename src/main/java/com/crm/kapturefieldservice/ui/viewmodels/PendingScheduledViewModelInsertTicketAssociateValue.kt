/*
 * Stores a ticket associate value through the local repository, and does nothing when the entity
 * is null.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

suspend fun PendingScheduledViewModel.insertTicketAssociateValue(ticketAssociateValueEntity: TicketAssociateValueEntity?) {
    ticketAssociateValueEntity?.let { localDataRepository.insertTicketAssociateValue(it) }
}
