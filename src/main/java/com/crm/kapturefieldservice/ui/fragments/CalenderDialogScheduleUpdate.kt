/*
 * Saves the given schedule through updateAppointmentDate with the fragment's ticket details; a
 * null schedule does nothing.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

suspend fun CustomerDetailFragment.calenderDialogScheduleUpdate(currentAppointmentSchedule: AppointmentScheduleEntity?) {

    currentAppointmentSchedule?.let { viewModel.updateAppointmentDate(it, ticketDetails) }

}
