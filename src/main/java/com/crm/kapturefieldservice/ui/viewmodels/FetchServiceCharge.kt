/*
 * Fetches the service charge for a task and warranty status, and returns it through the caller's
 * Ref holder rather than as a return value.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.getServiceCharge.GetServiceCharge
import com.crm.kapturefieldservice.utils.ApiResponse
import kotlin.jvm.internal.Ref

internal suspend fun EstimateCartViewModel.fetchServiceCharge(
    taskId: String,
    newWarrantyStatus: String, serviceCharge: Ref.ObjectRef<String>
): Unit {
    val response = remoteDataRepository.getServiceCharge(taskId, newWarrantyStatus)
    if (response is ApiResponse.Success) {
        if ((response.data as GetServiceCharge?)?.status.equals("Success", true)) {
            serviceCharge.element = (response.data as GetServiceCharge?)?.response?.serviceCharge.toString()
        } else {
            // A non-Success status gives "0". A response that isn't ApiResponse.Success leaves
            // element as the caller set it.
            serviceCharge.element = "0"
        }
    }
}
