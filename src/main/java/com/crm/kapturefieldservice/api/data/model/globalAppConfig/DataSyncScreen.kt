/*
 * Data-sync screen's disposition title config string, null when the key is absent.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class DataSyncScreen(
    @SerializedName("dispositionTitleConfig")
    var dispositionTitleConfig: String? = null
)
