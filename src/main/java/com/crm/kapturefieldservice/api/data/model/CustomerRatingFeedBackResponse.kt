/*
 * Nests a feedback link object beside the status and reason strings.
 */
package com.crm.kapturefieldservice.api.data.model

data class CustomerRatingFeedBackResponse(
    val reason: String,
    val response: CustomerRatingFeedBackLink,
    val status: String
)
