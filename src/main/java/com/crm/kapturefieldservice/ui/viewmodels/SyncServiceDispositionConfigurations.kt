/*
 * Fetches the service disposition configuration and stores its config entries unchanged through
 * the local repository, without flattening sub-buttons as the other sync functions do.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationResponse
import com.crm.kapturefieldservice.utils.ApiResponse

import java.util.ArrayList

suspend fun syncServiceDispositionConfigurations(model: FirstTimeSyncViewModel) {
    val response =
        model.remoteDataRepository.getDispositionConfigurationApiForService()
    if (response is ApiResponse.Success && response.data != null) {
        val src: ServiceDispositionConfigurationResponse = response.data
        val entityList: MutableList<ServiceDispositionConfigurationEntity> =
            ArrayList()
        for (dst in src.config) {
            entityList.add(dst)
        }
        // There is no try/catch here, so an exception from the insert reaches the caller.
        model.localDataRepository.insertDispositionConfigurationForServices(ArrayList(entityList))
    }
}
