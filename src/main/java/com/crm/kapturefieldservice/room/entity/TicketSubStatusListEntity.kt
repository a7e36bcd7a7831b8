/*
 * Declares the Room table TicketSubStatusList, mapping a cmId to status and sub-status names, with
 * indices for lookups by id and cmId.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "TicketSubStatusList", indices = [
        Index("id", unique = false),
        Index("cmId", unique = false),
        Index(value = ["id", "cmId"], unique = false),
    ]

)
/**
 * An id of 0 lets Room assign the key when the row is inserted.
 */
data class TicketSubStatusListEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cmId: Int? = null,
    val name: String? = null,
    val status: String? = null,
    val subStatus: String? = null,
    val type: String? = null
)
