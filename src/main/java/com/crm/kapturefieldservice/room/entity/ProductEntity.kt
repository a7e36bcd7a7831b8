/*
 * Maps product rows into the Room table "products", with skuCode stored in the column
 * product_code.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey(autoGenerate = true)
    val serial_no : Long = 0,
    val id: Long = 0,
    val name: String? = null,
    val cmId: Int? = null,
    val parentId: Int? = null,
    val parentProductName: String?=null,
    @ColumnInfo(name = "product_type")
    val productType: String? = null,
    @ColumnInfo(name = "server_id")
    val serverId : Int? = null,
    @ColumnInfo(name = "product_code")
    val skuCode : String? = null,
    val spareMapping:String? = null,
    val warrantyDays :Long?=0L
)
