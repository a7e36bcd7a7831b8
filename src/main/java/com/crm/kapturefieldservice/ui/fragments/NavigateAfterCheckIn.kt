/*
 * Marks the ticket as checked in through the local repository, then opens the disposition screen,
 * passing the ticket id as a string.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.navigation.fragment.findNavController

suspend fun CustomerDetailFragment.navigateAfterCheckIn() {
    viewModel.localDataRepository.updateTicketCheckInSubStatus(true, ticketDetails.id.toString())
    findNavController().navigate(
        MainTicketDetailsFragmentDirections.actionTicketDetailsFragmentToDispositionFragment(
            ticketDetails.id.toString()
        )
    )
}
