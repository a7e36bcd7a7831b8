/*
 * Bundles the inputs for a product rate calculation: ticket, customer, warranty status,
 * ProductDetail lines, purchase date, discount, additional charge and proof-of-purchase flag.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

data class ProductRateCalculationPOJO(
    val ticketId: String,
    val customerId: String,
    val warrantyStatus: String,
    val productDetails: List<ProductDetail>,
    val dateOfPurchase: String,
    val serviceChargeDiscountPercentage: Double,
    val additionalCharge: Double,
    val proofOfPurchase: Boolean
)
