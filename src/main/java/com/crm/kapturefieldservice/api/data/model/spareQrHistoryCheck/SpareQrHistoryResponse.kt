/*
 * Groups a status and a message with a list of SpareQrHistoryDetail entries, each field declared
 * non-null.
 */
package com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck

data class SpareQrHistoryResponse(
    val status: String,
    val message: String,
    val spareQrHistory: List<SpareQrHistoryDetail>
)
