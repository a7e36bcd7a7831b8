/*
 * Sends the dispose request for a ticket and, once the server confirms it, copies the outcome into
 * local data. A missing ticket, a failed request or a body without a "Success" status ends the
 * call early, and the two failures post to _error. After a confirmed success, the check-in flag,
 * sub-status, stock and cart are updated in that order, and "Success" is posted last.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils

/**
 * Sends the dispose request for the ticket and applies the resulting status changes locally.
 */
suspend fun EstimateCartViewModel.callDisposeApiBody(
    ticketId: String,
    updateStatus: String?,
    specialCase: String
) {
    // A missing ticket or a null request returns silently, posting neither a response nor an
    // error.
    val ticket = localDataRepository.getTicket(ticketId) ?: return

    val disposeApiRequest = prepareRequestForDisposeAPi(ticket, updateStatus, specialCase)
    if (disposeApiRequest == null) {
        return
    }
    val disposeApiResponse = remoteDataRepository.disposeApi(disposeApiRequest)
    if (disposeApiResponse !is ApiResponse.Success<*>) {
        AppLogger.sentryLoggerWithUserDetails("Dispose API Failed response of $updateStatus: $disposeApiResponse")
        _error.postValue(AppUtils.fetchFromRemoteConfig(AppConstant.RemoteConfigObjects.disposeApiFailedText,"Dispose Api Failed"))
        return
    }
    AppLogger.sentryLoggerWithUserDetails("Dispose API Success response of $updateStatus: $disposeApiResponse")
    // A null body leaves model?.status null, which fails the case-insensitive match below, so
    // _error receives a null reason.
    val model = disposeApiResponse.data as DisposeApiResponse?
    if (!model?.status.equals("Success", ignoreCase = true)) {
        _error.postValue(model?.reason)
        return
    }
    // Order matters: any status other than estimateCreatedGlobal first clears check-in, then
    // CHECKED_IN sets it back to true with ticket status "Check In"; e.g. "JD" plus CHECKED_IN
    // ends checked in.
    if (!updateStatus.equals(EstimateCartFragment.estimateCreatedGlobal, ignoreCase = true)) {
        updateCheckInStatus(false, ticketId)
    }
    if (specialCase.equals("CHECKED_IN", ignoreCase = true)) {
        updateCheckInStatus(true, ticketId)
        updateTicketStatus("Check In", ticketId)
    }
    val employeeId = appSharedPreferences.employeeId

    val employee = localDataRepository.getEmployee(employeeId)

    // With a null status the sub-status, stock and cart steps are skipped, but success is still
    // posted.
    if (updateStatus != null) {
        when (updateStatus) {
            "PRR" -> {
                updateTicketIdSubStatus(ticket.assignedBy.toString(), updateStatus, ticketId)
            }

            "RIP" -> {
                updateTicketIdSubStatus(employeeId, updateStatus, ticketId)
            }

            else -> {
                // This cM_ID test runs before the ER check, so under "14067" an ER with
                // AssignToParent still goes to ticket.assignedBy.
                if (appSharedPreferences.cM_ID == "14067" && updateStatus != "RIP") {
                    updateTicketIdSubStatus(ticket.assignedBy.toString(), updateStatus, ticketId)
                } else if (updateStatus == "ER" && specialCase == "AssignToParent") {
                    employee?.parentEmpId?.let { parentEmpId ->
                        updateTicketIdSubStatus(parentEmpId.toString(), updateStatus, ticketId)
                    }
                } else {
                    updateTicketIdSubStatus(
                        employeeId,
                        updateStatus,
                        ticketId
                    )
                }
            }
        }
        // Only "JD" deducts local stock, and only the two listed cM_ID values also get the
        // ticket-level status update.
        if (updateStatus == "JD") {
            deductLocalStock(ticket)
            if (appSharedPreferences.cM_ID == "1000196" ||
                appSharedPreferences.cM_ID == "1000219"
            ) {
                updateStatusTicketLevel(ticketId, updateStatus)
            }
        }
        // The cart is kept for estimateCreatedGlobal (any case) and for exactly "FE"; every other
        // status clears it.
        if (!updateStatus.equals(
                EstimateCartFragment.estimateCreatedGlobal,
                ignoreCase = true
            ) && !updateStatus.equals("FE")
        ) {
            deleteCartItems()
        }
    }
    _response.postValue("Success")
}
