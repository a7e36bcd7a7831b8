/*
 * Singleton predicate with the same test as FirstObserverJdSubStatus: true only when the
 * sub-status is "JD".
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

internal object SecondObserverJdSubStatus: (TicketEntity) -> Boolean {
    override fun invoke(ticketEntity: TicketEntity): Boolean {
        return ticketEntity.subStatus == "JD"
    }
}
