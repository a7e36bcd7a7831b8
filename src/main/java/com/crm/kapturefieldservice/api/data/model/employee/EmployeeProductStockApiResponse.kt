/*
 * Bare stock response holding only the employee product stock rows under JSON key
 * "EMPLOYEE_PRODUCT_STOCK", with no status or message fields.
 */
package com.crm.kapturefieldservice.api.data.model.employee

import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.google.gson.annotations.SerializedName

data class EmployeeProductStockApiResponse(
    @SerializedName("EMPLOYEE_PRODUCT_STOCK")
    var EMPLOYEE_PRODUCT_STOCK: ArrayList<EmployeeProductStockEntity> = arrayListOf()
)
