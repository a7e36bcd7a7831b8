/*
 * Resends an OTP for a stored ticket. It checks the id, loads the ticket and partner settings,
 * looks up the customer-details associate record, then calls the resend API and sends the result
 * to the OTP or error stream. Each failed step posts an error and returns before any network call.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import android.content.Context

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.Helper

class ReSendOtpWorker(
    private val ticketId: String?,
    private val viewModel: DispositionTypeDViewModel,
    private val context: Context,
) {

    suspend fun run() {

        ticketId ?: run {
            viewModel._error.postValue(context.getString(R.string.Something_went_wrong))
            return
        }

        val ticketData = viewModel.localDataRepository.getTicket(ticketId)
        val partnerData = viewModel.localDataRepository.getPartnerResource()

        if (ticketData == null || partnerData == null) {
            viewModel._error.postValue(context.getString(R.string.Something_went_wrong))
            return
        }

        val associateKey = partnerData.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        // This shadows the constructor's ticketId with the ticket's serverId, so the associate
        // lookup below uses the server id and not the local one.
        val ticketId = ticketData.serverId.toString()

        val customerDetails =
            viewModel.localDataRepository.getTicketAssociateValue(ticketId, associateKey)
                ?: run {
                    viewModel._error.postValue("Customer Details Not Available")
                    return
                }

        val response = viewModel.remoteDataRepository.resendOtp(
            viewModel.prepareRequestForLoginApi(),
            Helper.getCurrentAppVersion(context),
            ticketData.serverId.toString(),
            customerDetails.attr2.toString()
        )

        when (response) {
            is ApiResponse.Success -> viewModel._otpResponse.postValue(response.data)
            is ApiResponse.Error -> viewModel._error.postValue(response.message)
            is ApiResponse.UnAuthorized -> viewModel._error.postValue(response.message)
            else -> {}
        }
    }
}
