/*
 * Updates the current ticket's appointment date through the view model, doing nothing when the
 * entity is null.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

suspend fun CustomerDetailFragment.saveCalenderSchedule(scheduleEntity: AppointmentScheduleEntity?) {
    scheduleEntity?.let {
        viewModel.updateAppointmentDate(
            scheduleEntity,
            ticketDetails
        )
    }
}
