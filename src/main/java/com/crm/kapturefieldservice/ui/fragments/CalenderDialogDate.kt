package com.crm.kapturefieldservice.ui.fragments

import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import kotlin.coroutines.cancellation.CancellationException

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

                        if (date.isEmpty()) return


                        viewModel.callDisposeApiForUpdateAppointment(
                            ticketDetails,
                            date,
                            binding.ETRemark.text.toString(),
                            currentAppointmentSchedule,
                            ticketDetails.id.toString()
                        )

                        if (ticketDetails != null) {
                            // An empty conversion result has already returned above, so neither
                            // the dispose call nor the stored values are touched for it.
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
                if (ex is CancellationException) throw ex
                // Any other exception here, such as a date that does not parse, is logged, the
                // progress dialog shown by the caller is closed and an invalid-date toast is shown.
                println("#### date Conversion issue ${ex.message}")
                progressDialog.dismiss()
                Toast.makeText(requireContext(), getString(R.string.Please_Enter_valid_date), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
