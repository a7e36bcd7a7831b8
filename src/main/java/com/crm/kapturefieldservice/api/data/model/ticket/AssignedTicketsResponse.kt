package com.crm.kapturefieldservice.api.data.model.ticket

import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketDispositionEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity

/**
 * The employee's assigned tickets, with their associate values and disposition rows.
 */
data class AssignedTicketsResponse(
    var TICKET: ArrayList<TicketEntity> = arrayListOf(),
    var TICKETASSOCIATEVALUE: ArrayList<TicketAssociateValueEntity> = arrayListOf(),
    var TICKETDISPOSITION: ArrayList<TicketDispositionEntity> = arrayListOf()
)
