package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.QrValueEntity

/**
 * The cast requires the repository to return an ArrayList; any other list type throws
 * ClassCastException.
 */
suspend fun loadScannedQrProducts(fragment: AddOrderScanFragment) {
    // Fetch the list of scanned QR products from the local data repository.
    val listOfScannedQrProducts = fragment.addOrderScanViewModel.localDataRepository.getQrDataFromDataBase()

    // Keep the retrieved list on the fragment.
    fragment.listOfScannedQrProducts = listOfScannedQrProducts as ArrayList<QrValueEntity>
}
