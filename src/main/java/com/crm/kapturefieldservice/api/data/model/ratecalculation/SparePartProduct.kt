/*
 * Describes a spare part whose Gson key names match its property names; id, name and quantity are
 * non-nullable, while the three price figures and the tax percentage are optional and default to
 * null.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

import com.google.gson.annotations.SerializedName

data class SparePartProduct(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("priceWithoutTax")
    val priceWithoutTax: Double? = null,
    @SerializedName("priceWithTax")
    val priceWithTax: Double? = null,
    @SerializedName("taxPercentage")
    val taxPercentage: Double? = null
)
