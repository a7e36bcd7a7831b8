/*
 * Room table row for one disposition button: title, icon and serial number, the parent button it
 * sits under, and its call type, service type, designation and sub-status.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dispositionconfiguration")
data class DispositionConfigurationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val title: String? = null,
    val serialNumber: String? = null,
    val description: String? = null,
    val iconName: String? = null,
    @ColumnInfo(name = "tree_position_parentid")
    val parentButtonId: String? = null,
    var parentButtonTitle: String? = null,
    var callType: String? = null,
    var serviceType: String? = null,
    var designation: String? = null,
    var subStatusName: String? = null,
)
