/*
 * Defines one Room row for a cart line, holding product, stock, rate, quantity and repair codes;
 * rate, quantity, QR value and the free-of-charge flag are var, so they can be changed on a loaded
 * row before it is saved again.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows live in table load_data_from_server, and an id left at 0 makes Room assign a new key on
 * insert.
 */
@Entity(tableName = "load_data_from_server")
data class CartItemEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val batch: String? = null,
    val employeeId: Int? = null,
    val name: String? = null,
    val orderId: String? = null,
    @ColumnInfo(name = "product_id")
    val productId: Int? = null,
    var rate: Double = 0.0,
    val serverId: Int? = null,
    val skuCode: String? = null,
    val stock: Int? = null,
    val ticketId: String? = null,
    val sectionCode: String? = null,
    val defectCode: String? = null,
    val repairCode: String? = null,
    @ColumnInfo(name = "spare_foc")
    var focProduct: Boolean? = false,

    var quantity: Int = 0,
    var qrValue: String = ""
)
