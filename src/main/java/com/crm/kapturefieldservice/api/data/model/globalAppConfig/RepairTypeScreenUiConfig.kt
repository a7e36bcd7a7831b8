/*
 * Holds the flags that switch parts of the repair-type screen on or off, filled by Gson from the
 * uiConfig block.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a non-null Boolean that defaults to false, so a key missing from the JSON leaves
 * that option off.
 */
data class RepairTypeScreenUiConfig(
    @SerializedName("defectCode") var defectCode: Boolean = false,
    @SerializedName("finalRepairType") var finalRepairType: Boolean = false,
    @SerializedName("repairType") var repairType: Boolean = false,
    @SerializedName("remarksMandatory") var remarksMandatory: Boolean = false,
    @SerializedName("noc") var noc: Boolean = false
)
