/*
 * Singleton predicate with the same test as FirstObserverCompletedStatus: true only when the
 * status is "C".
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

internal object SecondObserverCompletedStatus: (TicketEntity) -> Boolean {
    override fun invoke(ticketEntity: TicketEntity): Boolean {
        return ticketEntity.status == "C"
    }
}
