/*
 * Gson model of one disposition entry keyed by status, call type, designation, sub-status and
 * service type.
 */
package com.crm.kapturefieldservice.api.data.model.dispositionconfig

import com.google.gson.annotations.SerializedName

data class DispositionConfigurationResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("callType")
    var callType: String,
    @SerializedName("designation")
    var designation: String,
    @SerializedName("subStatus")
    var subStatus: String,
    @SerializedName("serviceType")
    var serviceType: String,
    @SerializedName("subStatusName")
    var subStatusName: String,
    @SerializedName("config")
    var config: ArrayList<SubDispositionConfiguration> = arrayListOf()
)
