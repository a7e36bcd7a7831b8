/*
 * Customer-details UI settings: a mandatory-remarks flag defaulting to false and a date-picker
 * min/max config string, null when absent.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class CustomerDetailsScreenUiConfig(
    @SerializedName("remarksMandatoryEnable")
    var remarksMandatoryEnable: Boolean = false,
    @SerializedName("datePickerMinDateMaxDateConfig")
    var datePickerMinDateMaxDateConfig: String? = null
)
