/*
 * Room table repair_code_data, holding nullable product id, key code and repair type code rows.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign one on insert.
 */
@Entity(tableName = "repair_code_data")
data class RepairCode(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val productId: String? = null,
    val keyCode: String? = null,
    val repairTypeCode: String? = null
)
