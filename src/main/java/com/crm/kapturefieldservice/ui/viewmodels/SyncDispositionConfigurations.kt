/*
 * Fetches the disposition configuration from the remote repository, flattens the sub-buttons of
 * every config entry into one list and stores them through the local repository. A failed response
 * or null data does nothing.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.dispositionconfig.DispositionConfigurationResponse
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.utils.ApiResponse

import java.util.ArrayList

suspend fun syncDispositionConfigurations(model: FirstTimeSyncViewModel) {
    val response =
        model.remoteDataRepository.getDispositionConfigurationApi()
    if (response is ApiResponse.Success && response.data != null) {
        // Any exception while flattening or inserting is only printed, so the caller cannot tell a
        // failed sync from a successful one.
        try {
            val entityList: MutableList<DispositionConfigurationEntity> =
                ArrayList()
            val src: DispositionConfigurationResponse = response.data
            for (config in src.config) {
                for (next in config.subButton) {
                    entityList.add(next)
                }
            }
            model.localDataRepository.insertDispositionConfiguration(ArrayList(entityList))
        } catch (e: Exception) {
            println("#### Exception here is " + e.message)
        }
    }
}
