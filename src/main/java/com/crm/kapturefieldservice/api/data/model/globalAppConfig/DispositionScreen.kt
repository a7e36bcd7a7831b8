/*
 * Holds the disposition screen's type string, null when absent.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class DispositionScreen(
    @SerializedName("type")
    var type: String? = null
)
