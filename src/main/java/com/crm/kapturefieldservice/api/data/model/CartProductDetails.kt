/*
 * Cart summary holding the total and service charges together with its CartDetails lines.
 */
package com.crm.kapturefieldservice.api.data.model

data class CartProductDetails(
    val totalCharge: Double,
    val serviceCharge:Double,
    val productItems: List<CartDetails>
)
