/*
 * Check-in UI switches for mandatory remarks, other options and appointment date, each false when
 * its key is absent.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class CheckInScreenUiConfig(
    @SerializedName("remarksMandatory")
    var remarksMandatory: Boolean = false,
    @SerializedName("otherOptionsEnable")
    var otherOptionsEnable: Boolean = false,
    @SerializedName("appointmentDate")
    var appointmentDate: Boolean = false
)
