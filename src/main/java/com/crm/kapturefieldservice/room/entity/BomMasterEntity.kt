package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Entity for BOM lines
@Entity(tableName = "bom_master")
data class BomMasterEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val alternateCode: String? = null,
    val cmId: Int? = null,
    @ColumnInfo(name = "sub_comp_code")
    val fgCode: String? = null,
    val fgQuantity: Int? = null,
    val fgUom: String? = null,
    val flag: String? = null,
    val itemId: String? = null,
    @ColumnInfo(name = "comp_code")
    val partCode: String? = null,
    var partQuantity: Int? = null,
    val partUom: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null)
