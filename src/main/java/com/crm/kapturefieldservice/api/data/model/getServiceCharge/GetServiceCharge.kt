/*
 * Holds a service-charge reply: status, reason text and nested charge details.
 */
package com.crm.kapturefieldservice.api.data.model.getServiceCharge

data class GetServiceCharge(
    val reason: String,
    val response: Response,
    val status: String
)
