/*
 * Marks the ticket as checked in, logs its id, opens the disposition screen and then closes the
 * supplied dialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog

import androidx.navigation.fragment.findNavController

suspend fun CustomerDetailFragment.navigateAfterMultipleCheckIn(dialog: Dialog) {
    viewModel.localDataRepository.updateTicketCheckInSubStatus(true, ticketDetails.id.toString())
    println("####ticketId: ${ticketDetails.id}")
    findNavController().navigate(
        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
            ticketDetails.id.toString()
        )
    )
    // The dialog is closed only after both steps, so it stays shown while the sub-status update
    // runs.
    dialog.dismiss()
}
