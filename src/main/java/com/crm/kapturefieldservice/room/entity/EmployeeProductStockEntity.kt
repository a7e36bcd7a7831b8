/*
 * Maps a stock record of a product, linked to an employee, order and ticket, onto a Room table
 * row.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 makes Room assign a new row id on insert; name is stored in the product_name
 * column.
 */
@Entity(tableName = "employee_product_stock")
data class EmployeeProductStockEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var batch: String? = null,
    @ColumnInfo(name = "employee_id")
    var employeeId: Int? = null,
    @ColumnInfo(name = "product_name")
    var name: String? = null,
    var orderId: String? = null,
    var productId: Int? = null,
    var rate: Double? = null,
    var serverId: Int? = null,
    @ColumnInfo(name = "sku_code")
    var skuCode: String? = null,
    var stock: Int? = null,
    var ticketId: String? = null,
    var quantity: Int = 0,
)
