/*
 * Loads the ticket's associate value for the product-details object id into ticketAssociateValue,
 * doing nothing if the ticket or that id is null.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketEntity

internal suspend fun TotalChargesFragment.loadTicketAssociateValue(it: TicketEntity?) {
    val ticketProductAssociateId = viewModel.localDataRepository.getPartnerResource()?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?.toString()
    if (it == null || ticketProductAssociateId == null) {
        return
    }
    val ticketServerId = it.serverId.toString()
    ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(ticketServerId, ticketProductAssociateId)
    ticketAssociateValue?.let {
        // Only these two CM_ID values pass the warranty attribute to the adapter.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            cartAdapter.setTicketFgWarrantyStatus(it.attr6.toString())
        }
    }
}
