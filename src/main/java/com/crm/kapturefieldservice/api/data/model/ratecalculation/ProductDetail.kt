/*
 * Describes one product line for a rate calculation by id and quantity; focProduct defaults to
 * false.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

data class ProductDetail(
    val productId: String,
    val qty: Int,
    val focProduct: Boolean? = false
)
