/*
 * Fetches customer details remotely and, on success, records a sync status row, stores customers,
 * then contacts; the status is marked complete only after the customer insert count matches. Other
 * responses are ignored.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse

suspend fun FirstTimeSyncViewModel.syncCustomerData() {
    when (val response = remoteDataRepository.getCustomerDetails()) {
        is ApiResponse.Success -> {

            // A missing customer list gives the count text "null".
            localDataRepository.commonDao.insertSyncStatusData(SyncStatusEntity(2,"doCustomerSync",true,response.data?.customer?.size.toString(),false))

            // Mark the sync as complete only when every received customer was stored
            response.data?.let {
                if (localDataRepository.addCustomerData(it.customer).size == it.customer?.size)
                {
                    localDataRepository.commonDao.updateSyncStatusData(true,"doCustomerSync")
                }
            }

            response.data?.let {
                // Contacts are stored even when the customer count check fails.
                localDataRepository.insertContacts(it.CONTACT)
            }
        }
        is ApiResponse.Loading -> {

        }
        is ApiResponse.Error -> {

        }
        else -> {

        }
    }
}
