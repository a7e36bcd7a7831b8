/*
 * Holds the status and message that Gson maps from an employee login response. Both default to
 * null.
 */
package com.crm.kapturefieldservice.api.data.model.login

import com.google.gson.annotations.SerializedName

data class KaptureEmployeeLoginResponseModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
