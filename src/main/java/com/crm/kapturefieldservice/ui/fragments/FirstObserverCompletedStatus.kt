/*
 * Singleton ticket predicate that returns true only when the ticket's status equals "C".
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

internal object FirstObserverCompletedStatus: (TicketEntity) -> Boolean {
    override fun invoke(ticketEntity: TicketEntity): Boolean {
        return ticketEntity.status == "C"
    }
}
