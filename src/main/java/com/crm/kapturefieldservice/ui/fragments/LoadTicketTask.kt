/*
 * Reads the ticket matching the fragment's ticket id from local storage into the fragment's ticket
 * field.
 */
package com.crm.kapturefieldservice.ui.fragments

// ProductStatusImagesFragment.kt — extracted nested class
internal class LoadTicketTask(
    private val fragment: ProductStatusImagesFragment,
) {
    suspend fun run() {
        fragment.ticket = fragment.viewModel.localDataRepository.getTicket(fragment.ticketId)
    }
}
