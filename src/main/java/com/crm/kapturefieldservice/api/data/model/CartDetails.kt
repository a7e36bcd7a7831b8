/*
 * One cart line: product name and id, quantity and rate.
 */
package com.crm.kapturefieldservice.api.data.model

data class CartDetails(
    val name: String,
    val productId: String,
    val quantity: Int,
    val rate: Double
)
