/*
 * Wraps check-in UI settings under the JSON key uiConfig, defaulting to an all-false config.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class CheckInScreen(
    @SerializedName("uiConfig")
    var checkInScreenUiConfig: CheckInScreenUiConfig? = CheckInScreenUiConfig()
)
