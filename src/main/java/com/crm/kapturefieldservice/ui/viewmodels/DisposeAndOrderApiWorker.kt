/*
 * Submits a dispose-and-order request for a locally stored ticket and, when the server reports
 * "Success", applies the matching local side effects. The ticket is loaded first, and its
 * attachment images become the signature in a body built by prepareRequestForDisposeAndOrderApi.
 * On success the code adjusts the check-in state and gives the sub-status to an employee chosen by
 * status, special case and CM id. It deducts stock for JD and clears the cart. The outcome is
 * posted to _response or _error.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.dispose.DisposeAndOrderApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils

internal suspend fun EstimateCartViewModel.disposeAndOrderApiWorker(
    ticketId: String, updateStatus: String?, specialCase: String?, selectedItems: List<CartItemEntity>,
) {
    // A missing ticket, or a body that cannot be built, ends the call without posting to either
    // LiveData.
    val ticketToUpdate = localDataRepository.getTicket(ticketId) ?: return
    // Missing images become an empty signature and do not stop the request.
    val signature = ticketToUpdate.attachmentImages ?: ""
    val body: DisposeAndOrderApiRequestModel = prepareRequestForDisposeAndOrderApi(
        ticketToUpdate, updateStatus, specialCase, selectedItems, signature
    ) ?: return
    when (val response  = remoteDataRepository.disposeAndOrderApi(body)) {
        is ApiResponse.Success -> {
            AppLogger.sentryLoggerWithUserDetails("Dispose API Success response of $updateStatus: $response")
            // A transport-level success still needs the body's status to equal "Success", ignoring
            // case; a payload that is not a DisposeApiResponse fails this check and posts its
            // reason path.
            if ((response.data as? DisposeApiResponse)?.status.equals(
                    "Success",
                    ignoreCase = true
                )
            ) {
                // The check-in flag is cleared for every status except the estimate-created one.
                if (!updateStatus.equals(EstimateCartFragment.estimateCreatedGlobal, ignoreCase = true)) {
                    updateCheckInStatus(false, ticketId)
                }
                // This runs after the clear above, so CHECKED_IN always ends with the flag set to
                // true and the status set to "Check In".
                if (specialCase.equals("CHECKED_IN", ignoreCase = true)) {
                    updateCheckInStatus(true, ticketId)
                    updateTicketStatus("Check In", ticketId)
                }
                val employeeEntity =
                    localDataRepository.getEmployee(appSharedPreferences.employeeId)
                if (updateStatus != null) {
                    // The sub-status goes to one of three owners. PRR, or the CM id 14067, sends
                    // it to the ticket's assignedBy. ER with AssignToParent sends it to the parent
                    // employee, and the step is skipped when there is no parent. Every other case
                    // sends it to the current employee.
                    if (updateStatus != "PRR" &&
                        !appSharedPreferences.getCM_ID().equals("14067", ignoreCase = true)
                    ) {
                        if (updateStatus == "ER" && specialCase == "AssignToParent") {
                            if (employeeEntity?.parentEmpId != null) {
                                updateTicketIdSubStatus(
                                    employeeEntity.parentEmpId.toString(),
                                    updateStatus,
                                    ticketId
                                )
                            }
                        } else {
                            updateTicketIdSubStatus(
                                appSharedPreferences.employeeId,
                                updateStatus,
                                ticketId
                            )
                        }
                    } else {
                        updateTicketIdSubStatus(
                            ticketToUpdate.assignedBy.toString(),
                            updateStatus,
                            ticketId
                        )
                    }
                    // For job done, local stock is deducted for this ticket. Two specific CM ids
                    // also get a ticket-level status update.
                    if (updateStatus == "JD") {
                        deductLocalStock(ticketToUpdate)
                        if (appSharedPreferences.getCM_ID() == "1000196" ||
                            appSharedPreferences.getCM_ID() == "1000219"
                        ) {
                            updateStatusTicketLevel(ticketId, updateStatus)
                        }
                    }

                    // Cart items are kept for the estimate-created and FE statuses. A null
                    // updateStatus skips this deletion as well.
                    if (!updateStatus.equals(EstimateCartFragment.estimateCreatedGlobal, ignoreCase = true) &&
                        updateStatus != "FE"
                    ) {
                        deleteCartItems()
                    }
                }

                // Success is posted even when updateStatus is null and no local update happened.
                _response.postValue("Success")
            } else {
                // The reason can be null, which posts null to _error.
                _error.postValue((response.data as? DisposeApiResponse)?.reason)
            }
        }
        else -> { // For failed conditions
            AppLogger.sentryLoggerWithUserDetails("Dispose API Failed response of $updateStatus: $response")
            // The failure text comes from remote config, with "Dispose Api Failed" as the
            // fallback.
            _error.postValue(
                AppUtils.fetchFromRemoteConfig(
                    AppConstant.RemoteConfigObjects.disposeApiFailedText,
                    "Dispose Api Failed"
                )
            )
        }
    }
}
