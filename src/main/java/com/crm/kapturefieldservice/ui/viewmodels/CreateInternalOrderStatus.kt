/*
 * Asks the remote repository about an internal order and posts the returned status to the status
 * LiveData. If the call fails or the status isn't "Success", a generic error message is posted.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.api.data.model.internalOrder.InternalOrderResponse
import com.crm.kapturefieldservice.room.entity.InternalOrderEntity

internal suspend fun EstimateCartViewModel.createInternalOrderStatus(internalOrder: InternalOrderEntity): Unit {
    val response = remoteDataRepository.getInternalOrder(internalOrder)
    if (response != null && response.isSuccessful) {
        // The match ignores case. Any other status is still posted, together with the error.
        if (response.body()?.status.equals("Success", true)) {
            _internalOrderStatusResponse.postValue(response.body()?.status.toString())
        } else {
            _internalOrderStatusResponse.postValue(response.body()?.status.toString())
            _error.postValue("Something went wrong")
        }
    } else {
        _error.postValue("Something went wrong")
    }
}
