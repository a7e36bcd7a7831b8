/*
 * Wraps a feedback call result: status and reason text plus the rating payload.
 */
package com.crm.kapturefieldservice.api.data.model.customerFeedbackResponse

data class CustomerFeedBackResponse(
val reason: String,
val status: String,
val response: CustomerFeedBackResponseRating
)
