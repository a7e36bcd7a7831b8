/*
 * Immutable record linking a qrValue to its cmId, empId, fgSkuCode and ticketNumber.
 */
package com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck

data class QrDetailsPojo(
    val cmId: Int,
    val empId: Int,
    val fgSkuCode: String,
    val qrValue: String,
    val ticketNumber: String,
)
