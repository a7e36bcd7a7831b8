/*
 * Wraps a product manual list reply with status and message strings plus the parsed manual items.
 */
package com.crm.kapturefieldservice.api.data.model.productManual

import com.google.gson.annotations.SerializedName

/**
 * productManuals starts as an empty list, so a reply without that key yields no items.
 */
data class ProductManualsResponse(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("productManuals")
    val productManuals: ArrayList<ProductManualsItems> = arrayListOf()
)
