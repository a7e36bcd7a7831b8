/*
 * Carries the call type and its whole-number service charge amount.
 */
package com.crm.kapturefieldservice.api.data.model.getServiceCharge

data class Response(
    val callType: String,
    val serviceCharge: Int
)
