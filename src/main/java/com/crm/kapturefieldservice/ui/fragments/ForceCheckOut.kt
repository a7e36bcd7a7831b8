/*
 * Forces a checkout for the current ticket: clears its check-in sub-status, empties the cart,
 * clears an associate-object attribute, then returns to the home screen.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomerSignatureFragment.forceCheckOutInBackground() {
    val partnerResource = viewModelCustomerSignature.localDataRepository.getPartnerResource() ?: return
    val ticketAssociateId =
        partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID
    // With no partner resource or associate object ID, nothing is changed and no navigation
    // happens.
    if (ticketAssociateId.isNullOrEmpty()) return
    viewModelCustomerSignature.localDataRepository.updateTicketCheckInSubStatus(
        false,
        ticketId
    )
    viewModelCustomerSignature.localDataRepository.deleteCartItems()
    viewModelCustomerSignature.localDataRepository.updateTicketAssociateObjectAttr11Value(
        ticketDetails.serverId.toString(),
        ticketAssociateId,
        ""
    )

    // Navigation must run on the main thread; passing false keeps homeScreenFragment on the stack.
    withContext(Dispatchers.Main) {
        findNavController().popBackStack(R.id.homeScreenFragment, false)
    }
}
