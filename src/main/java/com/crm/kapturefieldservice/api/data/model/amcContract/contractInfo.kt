/*
 * Records who acted on a contract and their remarks, with the snake_case JSON keys kept as field
 * names.
 */
package com.crm.kapturefieldservice.api.data.model.amcContract

import com.google.gson.annotations.SerializedName

data class contractInfo(
    @SerializedName("action_taken_by") val action_taken_by: Long = 0,
    @SerializedName("action_remarks") val action_remarks: String?
)
