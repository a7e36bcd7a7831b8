/*
 * Room table row for one service disposition configuration item; every column is nullable.
 */
package com.crm.kapturefieldservice.room.entity.services

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the primary key when the row is inserted.
 */
@Entity(tableName = "service_dispositionconfiguration")
data class ServiceDispositionConfigurationEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Int? = null,
    val title : String? = null,
    val description : String? = null,
    val iconName : String? = null,
    val serialNumber : String? = null,
)
