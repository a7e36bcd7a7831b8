/*
 * Only when the partner resource has a non-empty associate object ID does this clear the ticket's
 * check-in sub-status, empty the cart, blank the ticket's associate-object value and return home;
 * otherwise it does nothing.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WebViewFragment.clearTicketForCheckOut() {
    with(viewModel){
        val partnerResource = localDataRepository.getPartnerResource()

        if (partnerResource!=null && !partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.isNullOrEmpty()){

            val associatedObjectID  = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID!!
            localDataRepository.updateTicketCheckInSubStatus(false,ticketId)
            localDataRepository.deleteCartItems()
            localDataRepository.updateTicketAssociateObjectAttr11Value(ticketDetails.serverId.toString(), associatedObjectID, "")

            // Navigation changes the UI, so it is switched onto the main thread.
            withContext(Dispatchers.Main){
                popToHomeScreen()
            }
        }
    }

}
