/*
 * Removes one scanned QR entry, reloads the remaining scans into the fragment's list, and raises
 * the stock of that entry's SKU by one through the view model. The delete has to run before the
 * reload so that the removed entry is left out of the SKU lookup.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.QrValueEntity

suspend fun AddOrderScanFragment.updateScannedQrStock(qrValueEntity: QrValueEntity) {
    addOrderScanViewModel.localDataRepository.deleteSingleQrDataFromDataBase(qrValueEntity.qrValue)
    val scannedQrProducts = addOrderScanViewModel.localDataRepository.getQrDataFromDataBase()
    listOfScannedQrProducts = scannedQrProducts as ArrayList<QrValueEntity>
    println("####listOfScannedQrProducts:" + listOfScannedQrProducts)
    progressDialog.show()
    val hasProductListFilter =
        this.listOfScannedQrProducts.filter { it.skuCode == qrValueEntity.skuCode }
    if (hasProductListFilter.isNotEmpty()) {
        // Removing a scanned entry gives one unit back to the stock of its SKU
        val cureentStock = hasProductListFilter[0].stock?.plus(1)
        if (cureentStock != null && cureentStock >= 0) {
            println("####cureentStock:" + cureentStock)
            for (i in hasProductListFilter.indices) {
                println("#### has Product here is " + hasProductListFilter[i])
                // Every matching row repeats the same call with the same SKU and value.
                addOrderScanViewModel.updateQrProduct(
                    cureentStock,
                    hasProductListFilter[i].skuCode ?: ""
                )
            }

        }
    }
}
