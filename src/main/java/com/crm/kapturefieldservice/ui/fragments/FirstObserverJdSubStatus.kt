/*
 * Singleton ticket predicate that returns true only when the ticket's sub-status equals "JD".
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

internal object FirstObserverJdSubStatus: (TicketEntity) -> Boolean {
    override fun invoke(ticketEntity: TicketEntity): Boolean {
        return ticketEntity.subStatus == "JD"
    }
}
