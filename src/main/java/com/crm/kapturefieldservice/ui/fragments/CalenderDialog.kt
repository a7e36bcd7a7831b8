/*
 * Saves a first or repeated appointment date for the fragment's ticket, based on the stored
 * schedule count. With no stored schedule, it builds an SC entry at count 0 from either the
 * callback time or the picked date. With a count below 2, it builds an RE entry at the count plus
 * one. At 2 or more, it shows a limit toast, closes the progress dialog and hides the update
 * button. Each saving path also sets endTimeForUpdationInDb and calls the dispose API with the
 * remark text.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import kotlinx.coroutines.launch

/**
 * A non-null updateCallBackTime is used instead of the updateDate text only when no schedule is
 * stored; the reschedule path always uses the picked date.
 */
suspend fun CustomerDetailFragment.calenderDialog(updateCallBackTime: String?) {

    // This is null when the ticket has no number, which leads into the new-schedule branch, where
    // the inner checks then save nothing.
    val currentAppointmentSchedule = ticketDetails.ticketNumber?.let {
        viewModel.getCurrentTicketAppointmentData(
            it
        )
    }
    // No stored schedule yet, or the reschedule limit has been reached
    if (currentAppointmentSchedule == null || currentAppointmentSchedule.scheduleCount >= 2) {
        // Example: a stored count of 2 means two RE saves have already followed the first SC save,
        // so no further change is sent.
        if (currentAppointmentSchedule != null && currentAppointmentSchedule.scheduleCount >= 2) {
            Toast.makeText(requireActivity(), getString(R.string.Re_Schedule_Count_Exceeded), Toast.LENGTH_SHORT)
                .show()
            progressDialog.dismiss()
            // Hiding the button stops the user from starting another reschedule attempt from this
            // screen.
            binding.updateDateBtn.visibility = View.GONE

        } else {
            // A given callback time replaces the picked date for the save, the dispose call
            // and endTimeForUpdationInDb.
            if (updateCallBackTime != null) {
                if (ticketDetails != null && ticketDetails.ticketNumber != null) {
                    val currentAppointmentSchedule = AppointmentScheduleEntity(
                        ticketDetails.ticketNumber.toString(),
                        0, "SC",
                        updateCallBackTime
                    )
                    // The save runs in a separate coroutine, so the dispose call below can start
                    // before that save finishes.
                    lifecycleScope.launch { calenderDialogScheduleUpdate(currentAppointmentSchedule) }

                    endTimeForUpdationInDb = updateCallBackTime

                    viewModel.callDisposeApiForUpdateAppointment(
                        ticketDetails,
                        updateCallBackTime,
                        binding.ETRemark.text.toString(),
                        currentAppointmentSchedule,
                        ticketDetails.id.toString()
                    )
                }


            } else {
                if (ticketDetails != null && ticketDetails.ticketNumber != null) {
                    val currentAppointmentSchedule = AppointmentScheduleEntity(
                        ticketDetails.ticketNumber.toString(),
                        0, "SC",
                        binding.updateDate.text.toString()
                    )

                    lifecycleScope.launch {
                        calenderDialogNewSchedule(
                            currentAppointmentSchedule
                        )
                    }

                    endTimeForUpdationInDb = binding.updateDate.text.toString()

                    viewModel.callDisposeApiForUpdateAppointment(
                        ticketDetails,
                        binding.updateDate.text.toString(),
                        binding.ETRemark.text.toString(),
                        currentAppointmentSchedule,
                        ticketDetails.id.toString()
                    )
                }


            }
        }
    }

    else {
        // Example: a stored count of 1 becomes 2, after which the next call reaches the limit
        // branch.
        val newScheduleCount = currentAppointmentSchedule.scheduleCount + 1
        val currentAppointmentSchedule = ticketDetails.ticketNumber?.let {
            AppointmentScheduleEntity(
                it,
                newScheduleCount, "RE",
                binding.updateDate.text.toString()
            )
        }
        // Unlike the no-schedule paths, the date update here is called inline rather than
        // launched, so it is made before endTimeForUpdationInDb is set and the dispose call runs.
        if (currentAppointmentSchedule != null) {
            viewModel.updateAppointmentDate(currentAppointmentSchedule, ticketDetails)
        }

        if (currentAppointmentSchedule != null) {
            endTimeForUpdationInDb = binding.updateDate.text.toString()
            viewModel.callDisposeApiForUpdateAppointment(
                ticketDetails,
                binding.updateDate.text.toString(),
                binding.ETRemark.text.toString(),
                currentAppointmentSchedule,
                ticketDetails.id.toString()
            )
        }
    }
}
