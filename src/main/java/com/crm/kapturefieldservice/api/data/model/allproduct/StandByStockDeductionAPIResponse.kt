/*
 * Reply to a stand-by stock deduction request: status, message and the allocated stock record, if
 * any.
 */
package com.crm.kapturefieldservice.api.data.model.allproduct

import com.google.gson.annotations.SerializedName

/**
 * The nested allocatedStandByStock is null when the reply omits it.
 */
data class StandByStockDeductionAPIResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("allocatedStandByStock")
    var allocatedStandByStock: allocatedStandByStock? = null
)
