/*
 * Deletes stored QR data through the disposition view model's local repository.
 */
package com.crm.kapturefieldservice.ui.fragments

suspend fun OtpVerificationFragment.deleteQrDataFromDataBase() {
    dispositionAfterOtpViewModel.localDataRepository.deleteQrDataFromDataBase()
}
