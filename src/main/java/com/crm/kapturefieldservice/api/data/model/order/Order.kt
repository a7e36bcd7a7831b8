/*
 * Gson-mapped order result: order, customer and enquiry ids plus action strings.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key stays null.
 */
data class Order(

    @SerializedName("result")
    var result: Boolean? = null,

    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("customer_id")
    var customerId: Int? = null,

    @SerializedName("enquiry_id")
    var enquiryId: Int? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("action_event")
    var actionEvent: String? = null
)
