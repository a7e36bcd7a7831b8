/*
 * Sends the dispose request for a repair-in-progress or door-closed outcome and copies a confirmed
 * success into local data. On success the check-in state is written directly when cM_ID is
 * "14067", or through the ticket's customer-details associate object otherwise. Then the
 * sub-status goes to assignedTo, stock is deducted, the cart is cleared, the partner key is reset
 * and "Success" is posted.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.utils.ApiResponse
import kotlinx.coroutines.launch

/**
 * Sends the dispose request for a "Repair In Progress" or door-closed outcome and updates the local state.
 */
suspend fun EstimateCartViewModel.callDisposeApiForRipOrDcBody(
    ticketId: String,
    updateStatus: String?,
    doorClosedOrRepairInProgress: String,
    appointmentDate: String,
    assignedTo: String
) {

    // A missing ticket or a null request returns without posting anything.
    val ticket = localDataRepository.getTicket(ticketId) ?: return

    val disposeApiRequest = prepareRequestForDisposeAPiForRIP_OR_DC(
        ticket,
        updateStatus,
        doorClosedOrRepairInProgress,
        appointmentDate
    ) ?: return

    val disposeApiResponse = remoteDataRepository.disposeApi(disposeApiRequest)
    // A null or non-Success response posts _error.
    if (disposeApiResponse != null) {
        when (disposeApiResponse) {
            is ApiResponse.Success<*> -> {
                // A null body fails the status match below and posts a null reason.
                val model = disposeApiResponse.data as DisposeApiResponse?
                if (!model?.status.equals("Success", ignoreCase = true)) {
                    _error.postValue(model?.reason)
                    return
                }
                // assoc update check in check out status
                if (appSharedPreferences.cM_ID.equals(
                        "14067",
                        ignoreCase = true
                    )
                ) {

                    // The match ignores case here: "repair in progress" checks in and sets ticket
                    // status "Check In", and anything else checks out.
                    if (!doorClosedOrRepairInProgress.equals("Repair In Progress", true)) {
                        updateCheckInStatus(false, ticketId)
                    } else {
                        updateCheckInStatus(true, ticketId)
                        updateTicketStatus("Check In", ticketId)
                    }
                } else {
                    // mark the ticket's customer-details associate object as checked in or out
                    viewModelScope.launch {
                        // This runs in a separate coroutine, so the later steps, including posting
                        // "Success", do not wait for the associate-object update.
                        val partnerResource = localDataRepository.getPartnerResource()

                        // Without partner resources, the associate object is left unchanged.
                        partnerResource ?: return@launch

                        val serverTicketId = ticket.serverId.toString()

                        if (serverTicketId.isNotEmpty() && serverTicketId.length > 0) {

                            val ticketAssociateValue = localDataRepository.getTicketAssociateValue(
                                serverTicketId,
                                partnerResource.mOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )

                            ticketAssociateValue?.let {
                                // This match is exact and case-sensitive; attr11 becomes "Check
                                // Out" or "Check In", and nothing changes when no associate value
                                // exists.
                                if (doorClosedOrRepairInProgress != "Repair In Progress") {
                                    localDataRepository.updateTicketAssociateObjectAttr11Value(
                                        serverTicketId,
                                        partnerResource.mOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                                        "Check Out"
                                    )
                                } else {
                                    localDataRepository.updateTicketAssociateObjectAttr11Value(
                                        serverTicketId,
                                        partnerResource.mOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                                        "Check In"
                                    )
                                }
                            }
                        }
                    }
                }
                // Outside "14067", only check-out is written to the ticket itself; a repair in
                // progress sets no local check-in flag here.
                if (!appSharedPreferences.cM_ID.equals("14067", ignoreCase = true)) {
                    if (doorClosedOrRepairInProgress != "Repair In Progress") {
                        updateCheckInStatus(false, ticketId)
                    }
                }

                if (updateStatus != null) {
                    // Every branch passes the same arguments, so the status is always assigned to
                    // assignedTo whatever its code.
                    when (updateStatus) {
                        "PR", "TL", "HT", "LA", "NG2" -> {
                            updateTicketIdSubStatus(assignedTo, updateStatus, ticketId)
                        }

                        "RIP" -> {
                            updateTicketIdSubStatus(assignedTo, updateStatus, ticketId)
                        }

                        "DC" -> {
                            updateTicketIdSubStatus(assignedTo, updateStatus, ticketId)
                        }

                        else -> {
                            updateTicketIdSubStatus(assignedTo, updateStatus, ticketId)
                        }
                    }
                    // Unlike callDisposeApiBody, stock is deducted and the cart is cleared for any
                    // non-null status, not only "JD".
                    deductLocalStock(ticket)
                    deleteCartItems()
                }
                // The partner key is reset to clientPartnerKey on every success, including when
                // the status is null.
                appSharedPreferences.setPartnerKey(appSharedPreferences.clientPartnerKey)
                _response.postValue("Success")

            }

            else -> _error.postValue("Dispose failed")
        }
    } else {
        _error.postValue("Dispose failed")
    }
}
