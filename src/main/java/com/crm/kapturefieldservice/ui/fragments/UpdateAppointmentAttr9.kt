/*
 * Resolves the service center workflow id, saves the appointment date, then inserts the fragment's
 * prepared associate value if the ticket has no stored row for that workflow, or otherwise writes
 * the selected pending type into attribute 9 of the existing row.
 */
package com.crm.kapturefieldservice.ui.fragments

// Saves the appointment date and stores the pending type in attribute 9 of the service center associate object.
internal suspend fun PendingScheduledFragment.updateAppointmentAttr9() {
    val workflowId =
        (viewModel.localDataRepository.getPartnerResource() ?: return).MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
    val getTicketAssociateMap = viewModel.localDataRepository.getTicketAssociateValue(
        ticketDetails.serverId.toString(),
        workflowId
    )

    // Writes the date and server id to standard output before they are saved.
    println("#### Updatedate ${binding.tvAppointmentDate.text}")
    println("#### ticketDetails.serverId ${ticketDetails.serverId}")


    viewModel.updateTicketAppointmentDateValue(
        binding.tvAppointmentDate.text.toString(),
        ticketDetails.serverId.toString()
    )

    // Insertion also needs the fragment's entity to be set; when it is null, the update branch
    // runs instead.
    if (getTicketAssociateMap == null && ticketAssociateValueEntity != null) {
        viewModel.insertTicketAssociateValue(ticketAssociateValueEntity)
    } else {
        viewModel.localDataRepository.updateTicketAssociateObjectAttr9Value(
            ticketDetails.serverId.toString(),
            workflowId,
            binding.ddPendingType.selectedItem.toString()
        )
    }

}
