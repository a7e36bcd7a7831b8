/*
 * Requests an OTP for a ticket and posts the returned data to the OTP stream. An error or
 * unauthorized result posts its message to the error stream, and other result kinds are dropped.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse

class GetOtpWorker(
    private val viewModel: DispositionTypeDViewModel,
    private val currentAppVersion: String,
    private val ticketsResponse: TicketEntity?,
) {

    suspend fun run() {
        when (val response = viewModel.remoteDataRepository.getOtp(
            viewModel.prepareRequestForLoginApi(),
            currentAppVersion,
            ticketsResponse?.serverId.toString()
        )) {
            is ApiResponse.Success -> viewModel._otpResponse.postValue(response.data)
            is ApiResponse.Error -> viewModel._error.postValue(response.message)
            is ApiResponse.UnAuthorized -> viewModel._error.postValue(response.message)
            else -> {}
        }
    }
}
