/*
 * Holds a Gson-parsed reply with status, message and a list of NatureOfComplaint room entities.
 */
package com.crm.kapturefieldservice.api.data.model

import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.google.gson.annotations.SerializedName

/**
 * Built in code without arguments, the complaint list starts empty, not null.
 */
data class NatureOfComplaintPageApiResponse(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("NATURE_OF_COMPLAINT")
    var NATURE_OF_COMPLAINT: ArrayList<NatureOfComplaint> = ArrayList(),
)
