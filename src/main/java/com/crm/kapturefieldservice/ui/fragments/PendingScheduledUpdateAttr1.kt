/*
 * Saves the ticket's pending type against the partner resource's not-contactable associate
 * attribute, and does nothing when no partner resource is stored. A prepared entity is inserted
 * only when this ticket and attribute have no stored value yet.
 */
package com.crm.kapturefieldservice.ui.fragments

suspend fun PendingScheduledFragment.pendingScheduledUpdateAttr1() {
    val partnerResourceEntity =
        viewModel.localDataRepository.getPartnerResource()
    if (partnerResourceEntity != null) {
        val attributeId =
            partnerResourceEntity.MOBILE_CRM_TICKET_CUSTOMER_NOT_CONTACTABLE_ASSOCIATE_OBJECT_ID

        // Insert the prepared value when none is stored yet, otherwise update the stored one
        if (viewModel.localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(), attributeId.toString()) == null
            && ticketAssociateValueEntity != null) {
            viewModel.insertTicketAssociateValue(ticketAssociateValueEntity!!)
            return
        } else {
            // This branch also runs when nothing is stored and no prepared entity exists. It
            // writes the dropdown's current selection as the attribute value.
            val pendingType = binding.ddPendingType.selectedItem.toString()

            viewModel.localDataRepository.updateTicketAssociateObjectAttr1Value(
                ticketDetails.serverId.toString(),
                attributeId.toString(),
                pendingType
            )
            return
        }
    }
}
