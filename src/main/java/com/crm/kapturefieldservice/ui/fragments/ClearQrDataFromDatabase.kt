/*
 * Suspending helper that deletes stored QR data through the local repository.
 */
package com.crm.kapturefieldservice.ui.fragments

internal suspend fun CustomerSignatureFragment.clearQrDataFromDatabase() {
    viewModelCustomerSignature.localDataRepository.deleteQrDataFromDataBase()
}
