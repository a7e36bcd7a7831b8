/*
 * Holds one contract's duration, quantities, pricing, margins and slab as a Room-mapped data
 * class, with each property bound to its snake_case column through @ColumnInfo.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo

/**
 * Only duration, quantity and soldQuantity default to 0, so every other argument must be passed
 * when building one in code; the column names, not the property names such as
 * raspPriceAmcWithoutGst for rsp_price_amc_without_gst, decide what Room reads.
 */
data class contract(
    @ColumnInfo(name = "duration")
    val duration:Long =0,
    @ColumnInfo(name = "quantity")
    val quantity:Long =0,
    @ColumnInfo(name = "sold_quantity")
    val soldQuantity:Long=0,
    @ColumnInfo(name = "frequency")
    val frequency:String,
    @ColumnInfo(name = "free_spare_parts")
    val freeSpareParts:String,
    @ColumnInfo(name = "free_services")
    val freeServices:String,
    @ColumnInfo(name = "rsp_price_amc_without_gst")
    val raspPriceAmcWithoutGst:Double,
    @ColumnInfo(name = "asc_amc_margin")
    val ascAmcMargin:Double,
    @ColumnInfo(name = "rsp_amc_margin")
    val raspAmcMargin:Double,
    @ColumnInfo(name = "amc_customer_price_without_gst")
    val amcCustomerPriceWithoutGst:Double,
    @ColumnInfo(name = "amc_customer_price_with_gst")
    val amcCustomerPriceWithGst:Double,
    @ColumnInfo(name = "asc_amc_price_without_gst")
    val ascAmcPriceWithoutGst:Double,
    @ColumnInfo(name = "amc_slab")
    val amcSlab:Long,
    @ColumnInfo(name = "name")
    val name:String



)
