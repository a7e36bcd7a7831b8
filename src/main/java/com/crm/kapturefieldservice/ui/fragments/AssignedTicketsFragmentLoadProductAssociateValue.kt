/*
 * Looks up a ticket's product associate value in local storage, using the product associate object
 * id from the partner resource, and hands the result to a callback.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

internal suspend fun AssignedTicketsFragment.loadProductAssociateValue(tickerServerId: String, ticketAssociateValue: (TicketAssociateValueEntity) -> (Unit)){
    val partnerResourceEntity = viewModel.localDataRepository.getPartnerResource()
    val associateObjectId = partnerResourceEntity?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
    // If there is no partner resource or the id is empty, the callback is never called.
    if(associateObjectId.isNotEmpty()){
        val associateValue = viewModel.localDataRepository.getTicketAssociateValue(
            associateWithId = tickerServerId,
            associateObjectId = associateObjectId
        )
        if(associateValue != null){
            ticketAssociateValue(associateValue)
        }
        else{
            // A missing value still reaches the callback, as a new default entity.
            ticketAssociateValue(TicketAssociateValueEntity())
        }
    }
}
