/*
 * Stores follow-up disposition sub-buttons from an already fetched response, tagging each with
 * fields of the configuration it came from so the stored rows keep that context after flattening.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.dispositionconfig.FollowUpDispose
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.utils.ApiResponse

import java.util.ArrayList

suspend fun syncFollowUpDispositions(
    callTypeDisposeAPI: ApiResponse<FollowUpDispose>,
    model: FirstTimeSyncViewModel
) {
    if (callTypeDisposeAPI is ApiResponse.Success) {
        val followUpDisposeRes =
            callTypeDisposeAPI.data ?: return
        // Only a case-insensitive "Success" status goes on; any other status stores nothing.
        if (followUpDisposeRes.status.equals("Success", ignoreCase = true)) {
            val configList = followUpDisposeRes.configuration
            val entityList: MutableList<DispositionConfigurationEntity> =
                ArrayList()
            if (configList.isNotEmpty()) {
                for (it in configList) {
                    for (config in it.config) {
                        for (dst in config.subButton) {
                            // The entity is added before its fields are set, which still works
                            // because the list holds the same object; null parent fields become
                            // empty strings.
                            entityList.add(dst)
                            dst.subStatusName = it.subStatusName ?: ""
                            dst.callType = it.callType ?: ""
                            dst.serviceType = it.serviceType ?: ""
                            dst.designation = it.designation ?: ""
                            dst.parentButtonTitle = config.title ?: ""
                        }
                    }
                }
            }
            // Runs even when the configuration list is empty, passing an empty list.
            model.localDataRepository.insertDispositionConfiguration(ArrayList(entityList))
        }
    }
}
