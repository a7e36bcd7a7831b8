/*
 * Maps a JSON reply's status and message, either of which is null when absent.
 */
package com.crm.kapturefieldservice.api.data.model

import com.google.gson.annotations.SerializedName

data class UpdateTaskAndAssociateObjectResponse(
    @SerializedName(value = "status")
    val status: String?,
    @SerializedName(value = "message")
    val message: String?
)
