/*
 * One stand-by stock item as the server sends it: name, numeric product id, SKU code and stock
 * count.
 */
package com.crm.kapturefieldservice.api.data.model.allproduct

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent keys leave them null.
 */
data class StandByProduct(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("productId")
        var productId: Int? = null,
        @SerializedName("skuCode")
        var skuCode: String? = null,
        @SerializedName("stock")
        var stock: Int? = null)
