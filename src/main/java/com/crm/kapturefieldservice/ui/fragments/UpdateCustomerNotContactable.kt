/*
 * Builds a TicketAssociateValueEntity for the customer-not-contactable workflow from the ticket
 * and form fields, keeps it on the fragment, and saves it locally. It inserts the entity when the
 * ticket has no row for that workflow, or else updates attributes 1 to 3 one at a time. The
 * dispose API call with code "CNR" runs afterwards in every case, even when the local step was
 * skipped.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

// Records the "customer not contactable" workflow values locally, then calls the dispose API.
internal suspend fun PendingScheduledFragment.updateCustomerNotContactable() {

    // Each return@let leaves only this block, so a missing partner resource, workflow id or
    // associate object skips the local save but not the API call below.
    viewModel.localDataRepository.getPartnerResource()?.let {
        val workflowId: String =
            it.MOBILE_CRM_TICKET_CUSTOMER_NOT_CONTACTABLE_ASSOCIATE_OBJECT_ID?.toString()
                ?: return@let
        val getWorkflowName: TicketAssociateObjectEntity =
            viewModel.localDataRepository.getTicketAssociateObjectFromObjectId(workflowId)
                ?: return@let

        // Attribute 1 holds the appointment date, 2 the call count and 3 the pending type; the
        // update branch below writes the same three values.
        ticketAssociateValueEntity = TicketAssociateValueEntity(
            associatedObjectId = workflowId.toLong(),
            associatedObjectValue = getWorkflowName.displayName,
            associatedWithId = ticketDetails.serverId,
            associatedWithType = "",
            cmId = ticketDetails.cmId,
            createdTime = ticketDetails.createDate,
            creatorId = ticketDetails.assignedBy,
            lastConversationId = "0",
            lastModificationTime = ticketDetails.lastModificationTime,
            attr1 = binding.tvAppointmentDate.text.toString(),
            attr2 = binding.etCallCount.text.toString(),
            attr3 = binding.ddPendingType.selectedItem.toString(),

            )
        val getTicketAssociateMap = viewModel.localDataRepository.getTicketAssociateValue(
            ticketDetails.serverId.toString(),
            workflowId
        )
        // ticketAssociateValueEntity was assigned just above, so in practice the insert runs
        // whenever no stored value exists for this ticket and workflow.
        if (getTicketAssociateMap == null && ticketAssociateValueEntity != null) {
            viewModel.insertTicketAssociateValue(ticketAssociateValueEntity)
        } else {
            viewModel.localDataRepository.updateTicketAssociateObjectAttr1Value(
                ticketDetails.serverId.toString(),
                workflowId,
                binding.tvAppointmentDate.text.toString()
            )

            viewModel.localDataRepository.updateTicketAssociateObjectAttr2Value(
                ticketDetails.serverId.toString(),
                workflowId,
                binding.etCallCount.text.toString()
            )

            viewModel.localDataRepository.updateTicketAssociateForAttr3(
                ticketDetails.serverId.toString(),
                workflowId,
                binding.ddPendingType.selectedItem.toString()
            )
        }
    }


    viewModel.callDisposeApiForCustomerNotContactable(
        ticketDetails.assignedTo.toString(), ticketId, ticketDetails,
        "CNR", binding.tvAppointmentDate.text.toString()
    )
}
