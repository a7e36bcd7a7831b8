/*
 * Marks the ticket's check-in sub-status false, empties the cart and writes an empty value for the
 * partner's associate object attribute, then pops back to home.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtpVerificationFragment.checkOutAndReturnHome(){
    // Nothing to check out without a partner resource carrying an associate object id
    val partnerId = viewModel.localDataRepository.getPartnerResource()
        ?.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID
        ?: return
    if (partnerId.isEmpty()) return
    viewModel.localDataRepository.updateTicketCheckInSubStatus(false,ticketId)
    viewModel.localDataRepository.deleteCartItems()
    viewModel.localDataRepository.updateTicketAssociateObjectAttr11Value(
        ticketDetails?.serverId.toString(), partnerId, ""
    )
    // Navigation uses the fragment's NavController, so it is switched onto the main dispatcher.
    withContext(Dispatchers.Main) {
        popBackToHome()
    }
}
