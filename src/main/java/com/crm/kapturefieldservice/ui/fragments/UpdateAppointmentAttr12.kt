/*
 * Resolves the service center workflow id from the partner resource, writes the appointment date
 * through the view model, then either inserts the fragment's prepared associate value when the
 * ticket has no stored row for that workflow, or updates only attribute 12 of the existing row
 * with the selected pending type.
 */
package com.crm.kapturefieldservice.ui.fragments

// Saves the appointment date and stores the pending type in attribute 12 of the service center associate object.
internal suspend fun PendingScheduledFragment.updateAppointmentAttr12() {
    // Returning here skips everything below, including the date update, when no partner resource
    // is stored.
    val workflowId =
        (viewModel.localDataRepository.getPartnerResource() ?: return).MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
    val getTicketAssociateMap = viewModel.localDataRepository.getTicketAssociateValue(
        ticketDetails.serverId.toString(),
        workflowId
    )

    viewModel.updateTicketAppointmentDateValue(
        binding.tvAppointmentDate.text.toString(),
        ticketDetails.serverId.toString()
    )

    if (getTicketAssociateMap == null && ticketAssociateValueEntity != null) {
        viewModel.insertTicketAssociateValue(ticketAssociateValueEntity)
    } else {
        viewModel.localDataRepository.updateTicketAssociateObjectAttr12Value(
            ticketDetails.serverId.toString(),
            workflowId,
            binding.ddPendingType.selectedItem.toString()
        )
    }

}
