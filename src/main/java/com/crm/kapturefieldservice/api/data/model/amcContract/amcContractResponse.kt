package com.crm.kapturefieldservice.api.data.model.amcContract

import com.google.gson.annotations.SerializedName

// data class
data class amcContractResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("employeeAMCContract") var employeeAMCContract: List<employeeAMCContract>?
)
