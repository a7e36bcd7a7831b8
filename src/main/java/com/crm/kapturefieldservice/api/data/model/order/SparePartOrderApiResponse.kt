/*
 * Gson wrapper carrying a status and the list of spare requests.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * The list stays null when its key is absent.
 */
data class SparePartOrderApiResponse(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("SPARE_REQUESTED")
    var SPARE_REQUESTED: List<SPARE_REQUESTED>? = null
)
