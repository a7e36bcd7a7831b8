/*
 * Runs one step of the home screen's sync watchdog, reading and changing syncDuration,
 * dataSyncCount and timer on the fragment. Each call finishes the sync, counts a timeout, gives
 * up, or shows the waiting layout.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.view.animation.Animation
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.utils.AppConstant

/**
 * Called from the Timer inside [HomeScreenFragment.repeatDataSync].
 *
 * Reads sync status -> hides UI when complete, advances syncDuration counter,
 * or fires dataSyncAlert on timeout.
 */
suspend fun HomeScreenFragment.onDataSyncTick(anim: Animation) {
    val isDataSyncCompleted = checkSyncStatus()

    when {
        isDataSyncCompleted -> {
            EventLogger.logEvent(AppConstant.EventNames.androidDataSyncFinished)
            println("#### timer stopped")
            sharedPref.setConfigurationSetupCompleted(true)
            timer?.cancel()
            binding.dataSyncLayout.visibility        = View.GONE
            binding.donotLeaveScreenLayout.visibility = View.GONE
            binding.pleaseWaitForSyncTv.animation    = null
        }

        // Each waiting tick adds 2000, so this branch is reached after 30 incomplete ticks. It is
        // checked before dataSyncCount == 2, so a timeout is counted before the give-up case.
        syncDuration >= 60000L -> {
            syncDuration = 0L
            dataSyncCount++
            if (dataSyncCount != 2) {
                dataSyncAlert("")
            }
        }

        // The tick that raised dataSyncCount to 2 showed no alert. On the next tick syncDuration
        // is back at 0, so the code lands here, stops the timer and shows the failure message.
        dataSyncCount == 2 -> {
            syncDuration = 0L
            timer?.cancel()
            dataSyncAlert(getString(R.string.Data_sync_Failed))
        }

        else -> {
            syncDuration += 2000
            binding.pleaseWaitForSyncTv.animation = anim
            binding.dataSyncLayout.visibility        = View.VISIBLE
            binding.donotLeaveScreenLayout.visibility = View.VISIBLE
        }
    }
}
