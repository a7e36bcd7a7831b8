/*
 * Maps one Room table of product stock rows, storing every column, stock quantity included, as
 * text.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by ProductName, so each product name identifies at most one row.
 */
@Entity(tableName = "StockData")
data class StockDataEntity(

    @PrimaryKey
    @ColumnInfo(name = "ProductName")
    val productName : String,

    @ColumnInfo(name = "Stock")
    val stock : String,

    @ColumnInfo(name = "SkuCode")
    val skuCode: String,

    @ColumnInfo(name = "ASC")
    val ASC : String,

    @ColumnInfo(name = "RASP_OR_BATCH")
    val RASP_OR_BATCH: String

)
