package com.crm.kapturefieldservice.room.entity

data class PurchaseOrderList( var id: Int? = 0,
                         var cmId: Int?=0,
                         var creator_id: Int?=0,
                         var productId: Int? = 0,
                         var qunatity: Int? = 0,
                         var ticketNumber: String? = null,
                         var status: String? = null)
