/*
 * Downloads all products and, on success, writes a status row under "doProductSync" with the
 * received count. It then stores the products and updates that row with true only if the insert
 * returned as many results as products received. A failed response writes nothing and posts no
 * failure.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun FirstTimeSyncViewModel.syncProducts() {

    val productResponse = remoteDataRepository.getAllProductApiResponse()
    if (productResponse is ApiResponse.Success) {
        val totalRecords = productResponse.data?.PRODUCT?.size

        val syncStatusEntity = SyncStatusEntity(
            5, "doProductSync",
            true, totalRecords.toString(), false
        )
        localDataRepository.commonDao.insertSyncStatusData(syncStatusEntity)

        productResponse.data?.let {
            val insertedResult =
                localDataRepository.insertProducts(it.PRODUCT)

            val insertedRecords = insertedResult.size
            val totalData = productResponse.data.PRODUCT.size
            if (insertedRecords == totalData) {
                localDataRepository.commonDao.updateSyncStatusData(true, "doProductSync")
            }
        }

    }

}
