/*
 * Disposes a locally stored ticket on the server by loading the ticket, building the request
 * through the view model and calling the dispose API, then passing the response to getResponse
 * with the success and error callbacks.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import com.crm.kapturefieldservice.utils.getResponse

class DisposeApiWorker(
    private val viewModel: DispositionTypeDViewModel,
    private val ticketId: String,
    private val updateStatus: String?,
    private val dispositionName: String,
    private val assignedTo: String,
) {

    suspend fun run() {
        // If the ticket is not in local storage, the run ends here with no request and no error
        // posted.
        val ticket = viewModel.localDataRepository.getTicket(ticketId) ?: return

        val modelData = viewModel.prepareRequestForDisposeAPi(ticket, updateStatus, dispositionName)

        val response = viewModel.remoteDataRepository.disposeApi(modelData)

        response.getResponse(
            DisposeSuccessCallback(viewModel, ticketId, updateStatus, assignedTo),
            DisposeErrorCallback(viewModel),
        )
    }
}
