/*
 * Runs the resend-OTP worker on the IO dispatcher and suspends the caller until it finishes.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReSendOtpLauncher(
    private val ticketId: String?,
    private val viewModel: DispositionTypeDViewModel,
    private val context: Context,
) {

    suspend fun run() {
        // The local work and the network work run off the caller's thread, and results come back
        // only through postValue.
        withContext(Dispatchers.IO) {
            ReSendOtpWorker(ticketId, viewModel, context).run()
        }
    }
}
