/*
 * Holds one product manual record parsed by Gson from the JSON keys named in each annotation;
 * every field is nullable and defaults to null.
 */
package com.crm.kapturefieldservice.api.data.model.productManual

import com.google.gson.annotations.SerializedName

data class ProductManualsItems(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("cmId")
    val cmId: String? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("manualName")
    val manualName: String? = null,

    @SerializedName("attachment")
    val attachment: String? = null,

    @SerializedName("createDate")
    val createDate: String? = null
)
