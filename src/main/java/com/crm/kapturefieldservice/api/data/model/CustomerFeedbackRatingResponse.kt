/*
 * Pairs a status string with a reason string, both required and non-null.
 */
package com.crm.kapturefieldservice.api.data.model

data class CustomerFeedbackRatingResponse(
    val reason: String,
    val status: String
)
