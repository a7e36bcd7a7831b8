/*
 * Saves a rescheduled appointment for the current ticket and sends it through the view model's
 * dispose call. The path depends on the stored appointment's schedule count. An existing entry
 * with fewer than two reschedules is updated in place. A count of two or more shows a limit toast
 * and hides the update button. With no entry, the schedule is saved in a launched coroutine, using
 * the callback time when one is given.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.Toast

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

// Save calender dialog changes
suspend fun CustomerDetailFragment.saveCalenderDialogChanges(updateCallBackTime: String?) {
    // A null ticket number gives a null entity, which falls to the last branch; both inner checks
    // there also need a ticket number, so nothing is saved or sent.
    val currentEntity = ticketDetails.ticketNumber?.let {
        viewModel.getCurrentTicketAppointmentData(
            it
        )
    }
    // With the threshold of 2, a count of 0 or 1 allows one more reschedule, while a count of 2
    // goes to the limit branch.
    if (currentEntity != null && currentEntity.scheduleCount < 2) {
        // An appointment already exists and can still be rescheduled
        val ticketNumber = ticketDetails.ticketNumber
        val updateDate = binding.updateDate.text.toString()
        val scheduleEntity = ticketNumber?.let {
            // Every path builds the entity the same way, with 0 and "SC" fixed and only the time
            // text varying.
            AppointmentScheduleEntity(
                it,
                0,
                "SC",
                updateDate
            )
        }

        // Called in line rather than launched, so it runs before the dispose call below starts.
        scheduleEntity?.let { viewModel.updateAppointmentDate(it, ticketDetails) }

        if (scheduleEntity != null) {
            // The fragment field gets the same time text that is passed to the dispose call.
            endTimeForUpdationInDb = binding.updateDate.text.toString()

            viewModel.callDisposeApiForUpdateAppointment(
                ticketDetails,
                binding.updateDate.text.toString(),
                binding.ETRemark.text.toString(),
                scheduleEntity,
                ticketDetails.id.toString()
            )
        }

    } else if (currentEntity != null && currentEntity.scheduleCount >= 2) {
        Toast.makeText(
            requireActivity(),
            getString(R.string.Re_Schedule_Count_Exceeded), Toast.LENGTH_SHORT
        ).show()

        // No update or dispose call follows on this branch, so the progress dialog is closed here
        // and the button hidden so no further reschedule can be started from it.
        progressDialog.dismiss()
        binding.updateDateBtn.visibility = View.GONE

    } else {
        // A supplied callback time replaces the updateDate text for the stored schedule, the
        // dispose call and the end time.
        if (updateCallBackTime != null && ticketDetails != null && ticketDetails.ticketNumber != null) {
            val scheduleEntity = AppointmentScheduleEntity(
                ticketDetails.ticketNumber.toString(),
                0,
                "SC",
                updateCallBackTime
            )

            // The save is launched rather than awaited, so it and the dispose call below can
            // overlap.
            lifecycleScope.launch {
                saveCalenderSchedule(scheduleEntity)
            }

            endTimeForUpdationInDb = updateCallBackTime

            viewModel.callDisposeApiForUpdateAppointment(
                ticketDetails,
                updateCallBackTime,
                binding.ETRemark.text.toString(),
                scheduleEntity,
                ticketDetails.id.toString()
            )
        } else if (ticketDetails != null && ticketDetails.ticketNumber != null) {
            val scheduleEntity = AppointmentScheduleEntity(
                ticketDetails.ticketNumber.toString(),
                0,
                "SC",
                binding.updateDate.text.toString()
            )

            // As above, this save runs in its own coroutine and is not awaited before the dispose
            // call.
            lifecycleScope.launch {
                saveCalenderTicketSchedule(scheduleEntity)
            }

            endTimeForUpdationInDb = binding.updateDate.text.toString()

            viewModel.callDisposeApiForUpdateAppointment(
                ticketDetails,
                binding.updateDate.text.toString(),
                binding.ETRemark.text.toString(),
                scheduleEntity,
                ticketDetails.id.toString()
            )
        }
    }
}
