/*
 * Status reply with a page count; its JSON key Message is capitalised, unlike the one in
 * APIResponse.
 */
package com.crm.kapturefieldservice.api.data.model

import com.google.gson.annotations.SerializedName

data class ApiTotalPageResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("Message")
    var Message: String? = null,

    @SerializedName("totalPages")
    var totalPages: Int? = null
)
