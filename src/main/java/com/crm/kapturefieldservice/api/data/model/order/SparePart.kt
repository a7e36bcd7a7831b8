/*
 * Gson-mapped spare part status with remarks, message, product name and spare id.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * spareId defaults to 0, so a missing key gives 0.
 */
data class SparePart(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("remarks")
    var remarks: String? = null,

    @SerializedName("detailedMsg")
    var detailedMsg: String? = null,

    @SerializedName("productNameSku")
    var productNameSku: String? = null,

    @SerializedName("spareId")
    var spareId: Int? = 0
)
