/*
 * Carries a ticket's star rating and feedback text; Gson maps each field to its snake_case key,
 * and isMobileRequest defaults to 1.
 */
package com.crm.kapturefieldservice.api.data.model

import com.google.gson.annotations.SerializedName

data class CustomerFeedbackRating(
    @SerializedName("ticket_id")
    val ticketNumber: String,
    @SerializedName("eid")
    val encryptedId: String,
    @SerializedName("is_mobile_request")
    val isMobileRequest: Int = 1,
    @SerializedName("star")
    val ratingNumber: Int,
    @SerializedName("feedback")
    val feedbackComment: String
)
