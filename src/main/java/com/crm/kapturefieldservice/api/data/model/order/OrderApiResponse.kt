/*
 * Gson wrapper holding a status, a message and a nested Order.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * A missing "Order" key yields an empty Order, not null.
 */
data class OrderApiResponse(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("Order")
    var Order: Order? = Order()
)
