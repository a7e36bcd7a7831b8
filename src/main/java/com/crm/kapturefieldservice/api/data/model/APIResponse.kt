/*
 * Generic status and message reply; either field is null when the JSON omits it.
 */
package com.crm.kapturefieldservice.api.data.model

import com.google.gson.annotations.SerializedName

data class APIResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null
)
