/*
 * Disposes a ticket as resolved or cancelled. On a successful reply it looks up the ticket's
 * employee locally, ends check-in and restores partnerKey. It then records the sub-status under
 * that employee's parentEmpId and posts "Success". A non-success status posts the server's reason
 * instead.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse

suspend fun PendingScheduledViewModel.callDisposeApiForResolvedOrCancelled(
    ticketResponse: TicketEntity?,
    updateSubStatus: String?,
    ticketId: String?
) {
    val modelRequest: DisposeApiRequestModel =
        prepareRequestForDisposeAPiForResolvedOrCancelled(ticketResponse, updateSubStatus)
    val res = remoteDataRepository.disposeApi(modelRequest)
    // Non-success results post a generic error.
    when (res) {
        is ApiResponse.Success -> {
            if (res.data?.status.equals("Success", true)) {

                // This lookup runs only after success. A null ticket or empId is converted by
                // toString into the text "null", which is then used as the lookup key.
                val employee = localDataRepository.getEmployee(ticketResponse?.empId.toString())

                updateCheckInStatus(checkIn = false, ticketId.orEmpty())
                appSharedPreferences.partnerKey = appSharedPreferences.clientPartnerKey
                updateSubStatus?.let {
                    // A missing employee or parentEmpId likewise passes the text "null" as the
                    // assignee.
                    updateTicketIdSubStatus(employee?.parentEmpId.toString(), it, ticketId.orEmpty())
                }
                _response.postValue("Success")
            } else {
                _error.postValue(res.data?.reason)
            }
        }
        else -> {
            _error.postValue("Dispose request failed")
        }
    }
}
