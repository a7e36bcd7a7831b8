/*
 * Saves the ticket's pending reason and notes under an associate-object id read from the partner
 * resource, and does nothing when no partner resource is stored. A prepared entity is inserted
 * when no value exists yet; otherwise both texts go to the attribute 25/26 update.
 */
package com.crm.kapturefieldservice.ui.fragments

suspend fun PendingScheduledFragment.pendingScheduledUpdateAttr25And26() {
    val partnerResourceEntity =
        viewModel.localDataRepository.getPartnerResource()
    if (partnerResourceEntity != null) {
        // The id is read from the service-center details field, the same field the attribute 23/24
        // update reads.
        val mobileCrmTicketStockAckDetailsAssociateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID

        // Insert the prepared value when none is stored yet, otherwise update the stored one
        if (viewModel.localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(), mobileCrmTicketStockAckDetailsAssociateObjectId.toString()) == null
            && ticketAssociateValueEntity != null) {
            viewModel.insertTicketAssociateValue(ticketAssociateValueEntity!!)
            return
        } else {
            // This branch also runs when nothing is stored and the prepared entity is null. The
            // reason is taken from the pending-type dropdown and the notes from the remarks field.
            val pendingReason = binding.ddPendingType.selectedItem.toString()
            val notes = binding.etRemarks.text.toString()

            viewModel.localDataRepository.updateTicketAssociateValuesForAttr25AndAttr26(
                ticketDetails.serverId.toString(),
                mobileCrmTicketStockAckDetailsAssociateObjectId.toString(),
                pendingReason,
                notes
            )
            return
        }
    }
}
