/*
 * Saves the ticket's pending type and remarks against the partner resource's service-center
 * details associate attribute, and does nothing when no partner resource is stored. A prepared
 * entity is inserted only when this ticket and attribute have no stored value yet.
 */
package com.crm.kapturefieldservice.ui.fragments

suspend fun PendingScheduledFragment.pendingScheduledUpdateAttr23And24() {
    val partnerResourceEntity =
        viewModel.localDataRepository.getPartnerResource()
    if (partnerResourceEntity != null) {
        val attributeId = partnerResourceEntity.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID

        // Insert the prepared value when none is stored yet, otherwise update the stored one
        if (viewModel.localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(), attributeId.toString()) == null
            && ticketAssociateValueEntity != null) {
            viewModel.insertTicketAssociateValue(ticketAssociateValueEntity!!)
            return
        } else {
            // The update branch also runs when nothing is stored and the prepared entity is null.
            // Both the dropdown selection and the remarks text are read at call time.
            val pendingType = binding.ddPendingType.selectedItem.toString()
            val remarks = binding.etRemarks.text.toString()

            viewModel.localDataRepository.updateTicketAssociateValuesForAttr23AndAttr24(
                ticketDetails.serverId.toString(),
                attributeId.toString(),
                pendingType,
                remarks
            )
            return
        }
    }
}
