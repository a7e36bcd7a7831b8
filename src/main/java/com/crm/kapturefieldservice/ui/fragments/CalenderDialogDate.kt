package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

suspend fun  CustomerDetailFragment.calenderDialogDate() {

    val selectedDateAndTime = binding.updateDate.text.toString()

    println("#### currentDate is $selectedDateAndTime")


    // A null ticketNumber yields no schedule, so nothing below runs.
    val currentAppointmentSchedule = ticketDetails.ticketNumber?.let {
        AppointmentScheduleEntity(
            it,
            0, "SC",
             selectedDateAndTime
        )
    }


    if (currentAppointmentSchedule != null) {
        if (!currentAppointmentSchedule.currentAppointmentDate.isNullOrEmpty()) {

            try {

                // Expected as "<date> <time> <meridian>"
                val parts = currentAppointmentSchedule.currentAppointmentDate?.split(" ")

                if (parts != null) {
                    // Only text with exactly three space-separated parts is processed; any other
                    // shape is skipped without a message.
                    if (parts.isNotEmpty() && parts.size == 3) {
                        // Drops the third (meridian) part before conversion.
                        val dateWithoutMeridian = parts[0] + " " + parts[1]

                        val date =
                            convertDateFormat(dateWithoutMeridian)

                        println("#### convertedDate $date")


                        viewModel.callDisposeApiForUpdateAppointment(
                            ticketDetails,
                            date,
                            binding.ETRemark.text.toString(),
                            currentAppointmentSchedule,
                            ticketDetails.id.toString()
                        )

                        if (ticketDetails != null) {
                            // An empty conversion result leaves the stored end time and ticket
                            // date unchanged, though the dispose call above has already been sent.
                            if (date.isNotEmpty()) {
                                endTimeForUpdationInDb = date
                                viewModel.updateTicketAppointmentDateValue(
                                    date, ticketDetails.serverId.toString()
                                )
                            }
                        }

                    }
                }


            } catch (ex: Exception) {
                // Any exception here, including one from the dispose call, is only logged.
                println("#### date Conversion issue ${ex.message}")
            }
        }
    }
}
