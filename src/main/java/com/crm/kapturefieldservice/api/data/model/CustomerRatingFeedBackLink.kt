/*
 * Wraps a single required feedback link string in an immutable value.
 */
package com.crm.kapturefieldservice.api.data.model

data class CustomerRatingFeedBackLink(
    val feedbackLink: String
)
