/*
 * Sends a dispose request for a ticket whose customer could not be reached. When the reply's
 * status equals "Success" ignoring case, it ends check-in, copies clientPartnerKey into
 * partnerKey, updates the sub-status and then posts "Success". Any other outcome posts to _error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse

suspend fun PendingScheduledViewModel.callDisposeApiForCustomerNotContactable(
    ticketResponse: TicketEntity?,
    updateSubStatus: String?,
    appointmentDate: String?,
    ticketId: String?,
    assignedToStr: String?
) {
    val modelRequest = prepareRequestForDisposeAPiForCustomerNotContactable(
        ticketResponse,
        updateSubStatus,
        appointmentDate
    )
    when (val response = remoteDataRepository.disposeApi(modelRequest)) {
        is ApiResponse.Success -> {
            // A null data or status compares unequal, so this case posts the server's reason,
            // which may itself be null.
            if (response.data?.status.equals("Success", true)) {
                updateCheckInStatus(checkIn = false, ticketId.orEmpty())
                appSharedPreferences.partnerKey = appSharedPreferences.clientPartnerKey
                updateSubStatus?.let {
                    updateTicketIdSubStatus(
                        assignedToStr.orEmpty(),
                        it, ticketId.orEmpty()
                    )
                }
                _response.postValue("Success")
            } else {
                _error.postValue(response.data?.reason)
            }
        }
        else -> _error.postValue("Dispose request failed")
    }
}
