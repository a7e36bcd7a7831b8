/*
 * Gson response carrying a list of EmployeeEntity rows with nullable status and message fields.
 */
package com.crm.kapturefieldservice.api.data.model.employee

import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.google.gson.annotations.SerializedName

data class AllEmployeeApiResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("Message")
    var Message: String? = null,

    @SerializedName("employeeList")
    var employeeList: ArrayList<EmployeeEntity> = arrayListOf(),
)
