/*
 * Asks the view model for assigned tickets, passing the stored last modification time with
 * surrounding whitespace trimmed.
 */
package com.crm.kapturefieldservice.ui.fragments

internal suspend fun AssignedTicketsFragment.updateAssignedTickets() {
    viewModel.getUpdatedAssignedTickets(
        sharedPreferences.lastModificationTime.trim()
    )
}
