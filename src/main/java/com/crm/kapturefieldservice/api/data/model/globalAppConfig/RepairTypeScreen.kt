/*
 * Holds the repair-type screen's settings. The JSON key uiConfig fills the property
 * RepairTypeScreenUiConfig, which defaults to an all-false instance.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class RepairTypeScreen(
    @SerializedName("repairType")               var repairType: String? = null,
    @SerializedName("enabledFields")            var enabledFields: String? = null,
    @SerializedName("uiConfig")                 var RepairTypeScreenUiConfig: RepairTypeScreenUiConfig? = RepairTypeScreenUiConfig(),
)
