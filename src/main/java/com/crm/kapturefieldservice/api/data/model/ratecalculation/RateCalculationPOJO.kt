/*
 * Groups a ticket's charges, discount and product details for rate calculation.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

data class RateCalculationPOJO(
    val ticketId: String,
    val charges: Double,
    val discount: Double,
    val productDetailList: List<ProductDetail>
)
