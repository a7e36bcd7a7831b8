/*
 * Shows the ticket-update text, then requests assigned tickets changed since the stored, trimmed
 * modification time.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.R

suspend fun HomeScreenFragment.updateTicketsFromServer() {
    progressDialog.updateText(getString(R.string.Updating_tickets))
    val lastModifiedTime = sharedPref.getLastModificationTime()
    assignedTicketsViewModel.getUpdatedAssignedTickets(lastModifiedTime.trim())
}
