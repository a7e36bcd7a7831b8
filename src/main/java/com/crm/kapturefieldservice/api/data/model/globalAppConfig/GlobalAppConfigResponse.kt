/*
 * Gson-mapped top-level config response carrying a status, a message and the nested mobile UI
 * configuration.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class GlobalAppConfigResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("mobileUIConfig") val mobileUIConfig: MobileUIConfig? = MobileUIConfig()
)
