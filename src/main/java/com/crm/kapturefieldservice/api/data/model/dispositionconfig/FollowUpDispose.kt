/*
 * Follow-up disposition reply: messages and status strings plus disposition entries, read by Gson
 * from JSON key "config".
 */
package com.crm.kapturefieldservice.api.data.model.dispositionconfig

import com.google.gson.annotations.SerializedName

data class FollowUpDispose(
    val messages: String,
    val status: String,
    @SerializedName("config")
    val configuration: List<DispositionConfigurationResponse> = arrayListOf()
)
