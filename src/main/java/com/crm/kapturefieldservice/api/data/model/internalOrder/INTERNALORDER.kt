/*
 * Models an internal order with its people, product, quantity, remarks and status fields.
 */
package com.crm.kapturefieldservice.api.data.model.internalOrder

/**
 * orderInfo is typed Any, so its shape is not fixed; serializeProductList sits beside a separate
 * serializeProductStr string.
 */
data class INTERNALORDER(
    val ascCreatorId: Int,
    val assginedToId: Int,
    val cmId: Int,
    val creatorId: Int,
    val orderInfo: Any,
    val orderInfoStr: String,
    val orderType: String,
    val productValue: Int,
    val quantity: Int,
    val remarks: String,
    val serializeProductList: List<SerializeProduct>,
    val serializeProductStr: String,
    val serverId: Int,
    val status: String,
    val ticketId: String
)
