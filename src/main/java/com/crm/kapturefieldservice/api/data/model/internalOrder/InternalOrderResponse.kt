package com.crm.kapturefieldservice.api.data.model.internalOrder

/**
 * The answer to an internal order: its status and the order as stored.
 */
data class InternalOrderResponse(
    val status: String? = null,
    val message: String? = null,
    val INTERNALORDER: INTERNALORDER? = null
)
