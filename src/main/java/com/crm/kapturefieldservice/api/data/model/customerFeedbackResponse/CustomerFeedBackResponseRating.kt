/*
 * Carries the single integer rating nested inside a customer feedback response.
 */
package com.crm.kapturefieldservice.api.data.model.customerFeedbackResponse

data class CustomerFeedBackResponseRating(
    val rating:Int
)
