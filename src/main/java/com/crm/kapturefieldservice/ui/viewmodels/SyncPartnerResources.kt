/*
 * Downloads the partner resource, writes a sync-status row under "doPartnerResourcesSync", saves
 * the resource locally and then sets that status row to true once the insert returns a positive
 * id.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse

suspend fun syncPartnerResources(model: FirstTimeSyncViewModel) {
    val fetchData = model.remoteDataRepository.getPartnerResource()
    if (fetchData is ApiResponse.Success) {
        val data = fetchData.data
        val list = arrayListOf(data?.PARTNERRESOURCE)
        val totalRecords = list.size.toString()
        val entity = SyncStatusEntity(6, "doPartnerResourcesSync", true, totalRecords, false)
        model.localDataRepository.commonDao.insertSyncStatusData(entity)
        if (data != null) {
            val entity =
                data.PARTNERRESOURCE ?: return
            val id = model.localDataRepository.insertPartnerResource(entity)
            // A positive id is taken as a successful insert; otherwise the status row stays
            // unchanged.
            if (id > 0) {
                val dbEntity = model.localDataRepository.getPartnerResource()
                if (arrayListOf(dbEntity).size == arrayListOf(entity).size) {
                    model.localDataRepository.commonDao.updateSyncStatusData(true, "doPartnerResourcesSync")
                }
            }
        }
    }
}
