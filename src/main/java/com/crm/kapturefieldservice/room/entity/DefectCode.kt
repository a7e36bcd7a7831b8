/*
 * Room table defect_code_data, holding nullable product id, key code and key value rows.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign one on insert.
 */
@Entity(tableName = "defect_code_data")
data class DefectCode(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val productId: String? = null,
    val keyCode: String? = null,
    val keyValue: String? = null
)
