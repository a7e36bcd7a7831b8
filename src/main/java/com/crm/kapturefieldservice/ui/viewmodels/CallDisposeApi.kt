/*
 * Writes the remark into the ticket's product-details associate text area, then builds and sends a
 * dispose request, but only when a status is given. A reply with status "Success" in any case
 * clears the check-in, moves the sub-status and assignee, deletes the cart items and posts
 * "Success" to _response. Any other reply posts the server reason to _error, and a failed call
 * posts remote-config text there.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils

suspend fun SparePartViewModel.callDisposeApi(ticketId: String, remark: String, updateStatus: String?, spacialCase: String?, assignedTo: String) {
    val updatedTicket = localDataRepository.getTicket(ticketId)
    println("#### remark $remark")

    //update remark
    var ticketAssociateObjectForProductId1: String =
        localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()

    // Throws if no ticket is stored for ticketId, so nothing below runs.
    localDataRepository.updateTicketAssociateForTextArea4(updatedTicket!!.serverId.toString(),
        ticketAssociateObjectForProductId1, remark)

    // Read before the call and used only for "AssignToParent", which reassigns the ticket to the
    // parent employee. With no employee or parent id, assignedTo is used instead.
    val empEntity = localDataRepository.getEmployee(appSharedPreferences.employeeId)

    // The remark is already saved at this point, so a null status keeps it but sends nothing and
    // posts no result.
    if (updateStatus == null) {
        return
    }

    // A null request ends the call silently, with nothing posted to _response or _error.
    val disposeApiRequest = prepareRequestForDisposeAPi(
        updatedTicket,
        updateStatus!!,
        spacialCase.orEmpty()
    ) ?: return

    when (val response = remoteDataRepository.disposeApi(disposeApiRequest)) {
        is ApiResponse.Success -> {
            if ("Success".equals(response.data?.status, ignoreCase = true)) {

                updateCheckInStatus(false, ticketId)

                if (updateStatus != null) {
                    if (spacialCase == "AssignToParent") {
                        updateTicketIdSubStatus(
                            empEntity?.parentEmpId?.toString() ?: assignedTo,
                            updateStatus,
                            ticketId
                        )
                    } else {
                        updateTicketIdSubStatus(
                            assignedTo,
                            updateStatus,
                            ticketId
                        )
                    }
                    // Cart items are cleared only after a confirmed dispose, so a rejected or
                    // failed call keeps the cart.
                    deleteCartItems()
                }
                _response.postValue("Success")

            } else {
                _error.postValue(response.data?.reason)
            }
        }

        else -> {
            _error.postValue(
                AppUtils.fetchFromRemoteConfig(
                    AppConstant.RemoteConfigObjects.disposeApiFailedText,
                    "Dispose Api Failed"
                )
            )
        }
    }
}
