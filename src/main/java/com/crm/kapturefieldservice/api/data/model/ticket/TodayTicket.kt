/*
 * Holds one ticket type label and its count, both kept as strings.
 */
package com.crm.kapturefieldservice.api.data.model.ticket

data class TodayTicket(
    val ticketsType: String,
    val ticketsCount: String
)
