/*
 * Downloads employee product stock and, on success, writes a status row under
 * "doEmployeeProductStockData" holding the received count. It then stores the records and updates
 * that row with true only if the insert returned one result per record. A failed response changes
 * nothing and reports nothing.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun FirstTimeSyncViewModel.syncEmployeeProductStock() {

    val employeeProductStockResponse =
        remoteDataRepository.getEmployeeProductStock()
    if (employeeProductStockResponse is ApiResponse.Success) {
        // When data is null, this count is null and the stored text becomes "null".
        val totalRecords = employeeProductStockResponse.data?.EMPLOYEE_PRODUCT_STOCK?.size

        val syncStatusEntity = SyncStatusEntity(
            4, "doEmployeeProductStockData",
            true, totalRecords.toString(), false
        )
        localDataRepository.commonDao.insertSyncStatusData(syncStatusEntity)

        employeeProductStockResponse.data?.let {
            val insertedResult =
                localDataRepository.insertEmployeeProductStock(it.EMPLOYEE_PRODUCT_STOCK)

            val insertedRecords = insertedResult.size
            val totalData = employeeProductStockResponse.data.EMPLOYEE_PRODUCT_STOCK.size
            // Example: 120 records received and 120 insert results update the row, while 119 leave
            // it as first written.
            if (insertedRecords == totalData) {
                localDataRepository.commonDao.updateSyncStatusData(
                    true,
                    "doEmployeeProductStockData"
                )
            }
        }

    }

}
