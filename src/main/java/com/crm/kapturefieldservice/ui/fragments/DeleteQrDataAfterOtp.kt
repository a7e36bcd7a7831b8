/*
 * Deletes stored QR data through the disposition-after-OTP view model's repository.
 */
package com.crm.kapturefieldservice.ui.fragments

internal suspend fun WebViewFragment.deleteQrDataAfterOtp() {

    dispositionAfterOtpViewModel.localDataRepository.deleteQrDataFromDataBase()
}
