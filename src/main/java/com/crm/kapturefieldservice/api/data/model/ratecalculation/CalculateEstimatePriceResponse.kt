/*
 * Carries the estimate price reply: status and message strings and an optional EstimatePrice, each
 * defaulting to null.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

import com.google.gson.annotations.SerializedName

data class CalculateEstimatePriceResponse(

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("estimatePrice")
	val estimatePrice: EstimatePrice? = null
)
