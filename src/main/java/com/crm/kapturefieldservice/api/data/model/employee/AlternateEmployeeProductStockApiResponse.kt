/*
 * Stock response with nullable status, message and totalStock strings plus stock rows parsed
 * directly into EmployeeProductStockEntity.
 */
package com.crm.kapturefieldservice.api.data.model.employee

import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.google.gson.annotations.SerializedName

data class AlternateEmployeeProductStockApiResponse(
    @SerializedName("status")
    var status: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("totalStock")
    var totalStock: String?,
    @SerializedName("EMPLOYEE_PRODUCT_STOCK")
    var EMPLOYEE_PRODUCT_STOCK: ArrayList<EmployeeProductStockEntity> = arrayListOf()
)
