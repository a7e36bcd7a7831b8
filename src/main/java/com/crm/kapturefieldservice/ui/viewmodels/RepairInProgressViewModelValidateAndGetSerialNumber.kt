/*
 * Runs serial-number validation on the IO dispatcher and suspends until
 * validateSerialNumberAndPost has posted its result to the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun validateAndGetSerialNumber(
    viewModel: RepairInProgressViewModel,
    qrAvailable: Boolean,
    vendorIdOrShortCode: String,
    productId: String,
    uniqueId: String,
    mfg: String
) {
   withContext(Dispatchers.IO) {
       validateSerialNumberAndPost(
           viewModel,
           qrAvailable,
           vendorIdOrShortCode,
           productId,
           uniqueId,
           mfg
       )
   }
}
