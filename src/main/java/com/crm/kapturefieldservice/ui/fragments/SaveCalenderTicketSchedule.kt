/*
 * Updates the current ticket's appointment date through the view model, using a non-null entity.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

suspend fun CustomerDetailFragment.saveCalenderTicketSchedule(it: AppointmentScheduleEntity) {
    viewModel.updateAppointmentDate(
        it,
        ticketDetails
    )
}
