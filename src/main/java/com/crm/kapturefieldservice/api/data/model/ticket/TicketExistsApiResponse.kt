package com.crm.kapturefieldservice.api.data.model.ticket

/**
 * Whether a ticket is still assigned to the logged-in technician.
 */
data class TicketExistsApiResponse(
    val status: String? = null,
    val message: String? = null,
    val isAssigned: Boolean? = null
)
