/*
 * Validates a serial number remotely through the vendor-id or short-code endpoint, chosen by
 * qrAvailable, and posts the response data to the view model's serial-number LiveData.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun validateSerialNumberAndPost(
    viewModel: RepairInProgressViewModel,
    qrAvailable: Boolean,
    vendorIdOrShortCode: String,
    productId: String,
    uniqueId: String,
    mfg: String
) {
    // A scanned QR code carries the vendor id; otherwise the value is a short code
    val result = if (!qrAvailable) {
        viewModel.remoteDataRepository.validateSerialNumberWithShortCode(
            vendorIdOrShortCode,
            productId,
            uniqueId,
            mfg
        )
    } else {
        viewModel.remoteDataRepository.validateSerialNumberWithVendorId(
            vendorIdOrShortCode,
            productId,
            uniqueId,
            mfg
        )
    }
    when (result) {
        is ApiResponse.Success -> {
            viewModel._serialNumberValidationResponse.postValue(result.data)
        }

        else -> {
            // A non-success result posts null, so observers must read null as a failed validation.
            viewModel._serialNumberValidationResponse.postValue(null)
        }
    }
}
