/*
 * Room table row linking a complaint nature to a defect code, repair type, product and cmId.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nature_of_complaint_data")
data class NatureOfComplaint(
    @PrimaryKey(autoGenerate = false)
    val id: Long = 0,
    var cmId: Int? = null,
    var defectCode: String? = null,
    @ColumnInfo(name = "nature_of_complaint")
    var natureOfComplaint: String? = null,
    var productId: Int? = null,
    var repairType: String? = null

)
