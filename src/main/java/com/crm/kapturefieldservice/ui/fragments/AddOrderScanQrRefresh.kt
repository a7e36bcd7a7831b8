/*
 * Deletes all stored QR scans, then reloads QR products one second later through a Handler on the
 * current thread's looper.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Handler

suspend fun AddOrderScanFragment.deleteQrDataAndRefresh() {
    addOrderScanViewModel.localDataRepository.deleteQrDataFromDataBase()
    val handler = Handler()
    handler.postDelayed({
        addOrderScanViewModel.getQrProducts()
    }, 1000)
}
