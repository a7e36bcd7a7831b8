package com.crm.kapturefieldservice.api.data.model.internalOrder

/**
 * One serialized product of an internal order.
 */
data class SerializeProduct(
    val productId: String? = null,
    val serialNumber: String? = null,
    val quantity: Int = 0
)
