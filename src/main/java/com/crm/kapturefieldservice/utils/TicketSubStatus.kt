package com.crm.kapturefieldservice.utils

/**
 * Ticket sub-status codes the app sets itself.
 */
enum class TicketSubStatus(val status: String) {
    READY("RD")
}
