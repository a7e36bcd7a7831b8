/*
 * Two login screen switches parsed by Gson; either one left out of the JSON stays false.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class LoginScreen(
    @SerializedName("logInApiHitEnable") var logInApiHitEnable: Boolean = false,
    @SerializedName("chooseLangEnable") var chooseLangEnable: Boolean = false,
)
