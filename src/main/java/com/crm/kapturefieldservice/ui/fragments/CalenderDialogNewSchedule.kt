/*
 * Saves a newly built appointment schedule for the fragment's ticket through the view model's
 * updateAppointmentDate.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

suspend fun  CustomerDetailFragment.calenderDialogNewSchedule(currentAppointmentSchedule:AppointmentScheduleEntity){
    viewModel.updateAppointmentDate(currentAppointmentSchedule, ticketDetails )
}
