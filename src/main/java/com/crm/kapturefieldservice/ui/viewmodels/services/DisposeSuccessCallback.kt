/*
 * Handles a successful dispose by calling updateCheckInStatus(false) for the ticket, updating the
 * sub-status only when a status was given, and then posting "Success"; the response text itself is
 * not used.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

class DisposeSuccessCallback(
    private val viewModel: DispositionTypeDViewModel,
    private val ticketId: String,
    private val updateStatus: String?,
    private val assignedTo: String,
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.updateCheckInStatus(false, ticketId)

        updateStatus?.let {
            // Inside let, it is the non-null updateStatus and not the response text.
            viewModel.updateTicketIdSubStatus(assignedTo, it, ticketId)
        }

        viewModel._disposeResponse.postValue("Success")
    }
}
