package com.crm.kapturefieldservice.api.data.model.stock

/**
 * One stock line as the stock screen lists it.
 */
data class StockData(
    val productName: String,
    val stock: String,
    val skuCode: String,
    val ASC: String,
    val RASP_OR_BATCH: String
)
