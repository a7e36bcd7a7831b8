/*
 * Holds the reply to a spare-part order status check: a status, a message and the requested order
 * details.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

data class SparePartOrderCheckStatusResponse(
	@SerializedName("status")
	var status: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("spareRequestedOrderInfo")
    var spareRequestedOrderInfo: SpareRequestedOrderInfo
)
