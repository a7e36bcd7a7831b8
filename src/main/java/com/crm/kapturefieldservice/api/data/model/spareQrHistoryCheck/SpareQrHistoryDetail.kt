/*
 * One entry of SpareQrHistoryResponse.spareQrHistory: the same fields as QrDetailsPojo, plus an
 * integer id.
 */
package com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck

data class SpareQrHistoryDetail(
    val id: Int,
    val cmId: Int,
    val empId: Int,
    val fgSkuCode: String,
    val qrValue: String,
    val ticketNumber: String,

    )
