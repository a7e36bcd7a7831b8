/*
 * One allocated stand-by stock record nested in StandByStockDeductionAPIResponse, tying a product
 * to a godown and a stock quantity.
 */
package com.crm.kapturefieldservice.api.data.model.allproduct

import com.google.gson.annotations.SerializedName

/**
 * cmId and assignedTo are integer ids kept as sent; every field is nullable and defaults to null
 * when its key is missing.
 */
data class allocatedStandByStock(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("godownId")
    var godownId: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("cmId")
    var cmId: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("assignedTo")
    var assignedTo: Int? = null
)
