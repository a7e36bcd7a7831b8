/*
 * Boolean home screen flags read by Gson from JSON keys that match their property names.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and flags absent from the
 * JSON stay false.
 */
data class HomeScreenUiConfig(
    @SerializedName("clientName") var clientName: Boolean = false,
    @SerializedName("enableLogo") var enableLogo: Boolean = false,
    @SerializedName("syncFlow1") var syncFlow1: Boolean = false,
    @SerializedName("syncFlow2") var syncFlow2: Boolean = false,
    @SerializedName("logoutApiHitEnable") var logoutApiHitEnable: Boolean = false,
    @SerializedName("scheduleTicketsEnable") var scheduleTicketsEnable: Boolean = false,
    @SerializedName("pendingTicketsEnable") var pendingTicketsEnable: Boolean = false,
)
