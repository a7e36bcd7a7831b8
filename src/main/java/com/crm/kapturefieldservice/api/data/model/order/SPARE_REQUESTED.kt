/*
 * Gson-mapped spare request record tying a product and quantity to a ticket, with its creator and
 * status.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * Keys like "qunatity" must match the JSON exactly; absent ones stay null.
 */
data class SPARE_REQUESTED(

    @SerializedName("cmId")
    var cmId: Int? = null,

    @SerializedName("creator_id")
    var creator_id: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("productId")
    var productId: Int? = null,

    @SerializedName("qunatity")
    var qunatity: Int? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("ticketNumber")
    var ticketNumber: String? = null
)
