/*
 * Maps purchase order lines, each holding a ticket number, product and quantity, into the Room
 * table "PurchaseOrderList".
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, so Room assigns a key on insert.
 */
@Entity(tableName = "PurchaseOrderList")
data class PurchaseOrderList( @PrimaryKey(autoGenerate = true) var id: Int? = 0,
                         var cmId: Int?=0,
                         var creator_id: Int?=0,
                         var productId: Int? = 0,
                         var qunatity: Int? = 0,
                         var ticketNumber: String? = null,
                         var status: String? = null)
