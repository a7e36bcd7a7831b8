/*
 * Passes ticketDetails and endTimeForUpdationInDb to the view model's
 * UpdatedAppointmentDateTickets call.
 */
package com.crm.kapturefieldservice.ui.fragments

fun CustomerDetailFragment.addObserverUpdateTickets(){
    viewModel.UpdatedAppointmentDateTickets(
        ticketDetails,endTimeForUpdationInDb
    )
}
