/*
 * Holds an OTP reply: result, reason, and primary and secondary OTP strings.
 */
package com.crm.kapturefieldservice.api.data.model

data class OtpResponse(
    val result: String?,
    val reason: String?,
    val otp: String?,
    val secondaryOtp: String?
)
