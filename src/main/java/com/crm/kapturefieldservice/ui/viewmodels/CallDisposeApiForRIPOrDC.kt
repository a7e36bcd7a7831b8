/*
 * Sends a dispose request for the door-closed or repair-in-progress case. On a "Success" status it
 * clears the check-in, sets the sub-status for assignedTo, deletes the cart items and posts
 * "Success". It saves no remark, and a missing ticket, null status or null request returns without
 * posting anything.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils

suspend fun SparePartViewModel.callDisposeApiForRIP_Or_DC(ticketId: String, updateStatus: String?, assignedTo: String,doorClosedOrRepairInProgress :String) {

    val updatedTicket = localDataRepository.getTicket(ticketId) ?: return

    val disposeApiRequest = (if (updateStatus == null) {
        null
    } else {
        prepareRequestForDisposeAPiForRIP_OR_DC(
            updatedTicket,
            updateStatus!!,
            doorClosedOrRepairInProgress
        )
    }) ?: return

    when (val response = remoteDataRepository.disposeApi(disposeApiRequest)) {
        is ApiResponse.Success -> {
            // An HTTP success whose status is not "Success" (case ignored) posts the server reason
            // instead.
            if ("Success".equals(response.data?.status, ignoreCase = true)) {
                updateCheckInStatus(false, ticketId)

                if (updateStatus != null) {

                    updateTicketIdSubStatus(
                        assignedTo,
                        updateStatus,
                        ticketId
                    )

                    // Runs only after the sub-status is stored, so a rejected dispose leaves the
                    // cart intact.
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
