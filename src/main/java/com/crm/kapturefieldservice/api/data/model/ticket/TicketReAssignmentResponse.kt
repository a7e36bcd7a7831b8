package com.crm.kapturefieldservice.api.data.model.ticket

/**
 * The employee a ticket is to be reassigned to, if any.
 */
data class TicketReAssignmentResponse(
    val status: String? = null,
    val reAssignmentEmployee: ReAssignmentEmployee? = null
) {
    data class ReAssignmentEmployee(
        val id: String? = null,
        val name: String? = null
    )
}
