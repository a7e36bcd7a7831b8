/*
 * Maps QR code values, with their ticket and SKU details, into the Room table "qr_model", storing
 * qrValue in the column qr_code.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cmId, empId, fgSkuCode, qrValue and ticketNumber are required; the other fields default to null,
 * and quantity defaults to 0.
 */
@Entity(tableName = "qr_model")
data class QrValueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cmId:Int,
    val empId:Int,
    val fgSkuCode:String,
    @ColumnInfo(name = "qr_code")
    val qrValue:String,
    val ticketNumber:String ,
    var batch: String? = null,
    var name: String? = null,
    var orderId: String? = null,
    var productId: Int? = null,
    var rate: Double? = null,
    var serverId : Int? = null,
    var skuCode : String? = null,
    var stock: Int? = null,
    var ticketId: String? = null,
    var quantity :Int =0
)
