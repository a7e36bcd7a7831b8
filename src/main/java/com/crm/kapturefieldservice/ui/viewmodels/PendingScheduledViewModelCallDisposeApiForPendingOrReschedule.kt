/*
 * Disposes a pending or rescheduled ticket with a request built from the ticket, the new date and
 * the sub-status. Only when the reply's status equals "Success" ignoring case does it end
 * check-in, restore partnerKey from clientPartnerKey, record the sub-status under assignedToStr
 * and post "Success". Otherwise the server's reason goes to _error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse

suspend fun PendingScheduledViewModel.callDisposeApiForPendingOrReschedule(
    ticketResponse: TicketEntity?,
    updateDate: String?,
    updateSubStatus: String?,
    ticketId: String?,
    assignedToStr: String?
) {
    val modelRequest = prepareRequestForDisposeAPiForPendingOrReschedule(
        ticketResponse,
        updateDate,
        updateSubStatus
    )
    // ApiResponse.Success is handled below; any other result posts an error.
    when (val response = remoteDataRepository.disposeApi(modelRequest)) {
        is ApiResponse.Success -> {
            if (response.data?.status.equals("Success", true)) {
                updateCheckInStatus(checkIn = false, ticketId.orEmpty())
                appSharedPreferences.partnerKey = appSharedPreferences.clientPartnerKey
                // This step is skipped when updateSubStatus is null, while the other steps still
                // run. A null assignedToStr or ticketId is passed on as an empty string.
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
        else -> {
            _error.postValue("Dispose request failed")
        }
    }

}
