/*
 * Verifies an OTP for a ticket through the repository and posts exactly one outcome string to
 * _otpVerifyResponse. The outcome is "Success", the server's reason, a generic message, or a
 * configuration message when the HTTP call itself fails.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.room.entity.TicketEntity

suspend fun DispositionTypeDViewModel.verifyOtpResponse(
    ticketResponse: TicketEntity?,
    otpNumber: String,
    currentAppVersion: String,
) {
    // A null ticket or serverId is sent as the text "null".
    val response = remoteDataRepository.verifyOtp(ticketResponse?.serverId.toString(), otpNumber, currentAppVersion)
    if (response.isSuccessful) {
        // The match is case-sensitive. A null body or status compares false and falls through to
        // the reason check.
        if (response?.body()?.status.equals("Success")) {
            _otpVerifyResponse.postValue("Success")
        } else if (response.body() != null && response.body()?.reason != null) {
            _otpVerifyResponse.postValue(response.body()?.reason)
        } else {
            _otpVerifyResponse.postValue("Something went wrong")
        }

    } else {
        _otpVerifyResponse.postValue("Please configure database.")
    }
}
