/*
 * Syncs employees page by page: it asks the remote repository for a page count, then fetches and
 * stores each page from 1 to that count, summing the stored list sizes. A status row under
 * "doEmployeesSync" is written with that sum, or with "0" when there are no pages. Any
 * unsuccessful call or status other than "Success" is posted to _failedResponse.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun FirstTimeSyncViewModel.syncEmployees() {

    val employeeTotalPageResponse =
        remoteDataRepository.getEmployeesTotalPageResponse()
    if (employeeTotalPageResponse is ApiResponse.Success) {
        // A null status compares unequal to "Success", so it is handled as a failure.
        if (employeeTotalPageResponse.data?.status.equals("Success", ignoreCase = true)) {
            // A missing page count is read as zero, which takes the "0" branch below.
            val totalPages = employeeTotalPageResponse.data?.totalPages ?: 0
            println("####employee totalPage: $totalPages}")
            if (totalPages > 0) {
                var count = 0

                // A failed page is posted and skipped, and the loop still fetches the remaining
                // pages.
                for (i in 1..totalPages) {
                    val employeesPageResponse =
                        remoteDataRepository.getEmployeesPageResponse(i)
                    println("####again $i")
                    if (employeesPageResponse is ApiResponse.Success) {

                        if (employeesPageResponse.data?.status.equals(
                                "Success",
                                ignoreCase = true
                            )
                        ) {

                            employeesPageResponse.data?.let {
                                localDataRepository.insertEmployees(it.employeeList)

                                count += it.employeeList.size
                            }
                        } else {
                            _failedResponse.postValue("Employee Api page: $i Failed")
                        }
                    } else {
                        _failedResponse.postValue("Employee Api page: $i Failed")
                    }

                }
                // If every page failed or was empty, the sum stays 0 and no status row is written.
                if (count > 0) {
                    val syncStatusEntity = SyncStatusEntity(
                        8,
                        "doEmployeesSync",
                        true, count.toString(), true
                    )
                    localDataRepository.commonDao.insertSyncStatusData(syncStatusEntity)
                }

            } else {
                val syncStatusEntity = SyncStatusEntity(
                    8, "doEmployeesSync",
                    true, "0", true
                )
                localDataRepository.commonDao.insertSyncStatusData(syncStatusEntity)
            }
        } else {
            _failedResponse.postValue("Employee Api Failed")
        }
    } else {
        _failedResponse.postValue("Employee Api Failed")
    }

}
