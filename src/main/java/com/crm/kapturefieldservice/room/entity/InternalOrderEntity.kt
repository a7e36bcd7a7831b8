/*
 * Maps an internal order, with all its values held as nullable strings, onto a Room table row.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at 0 gets a new generated row id on insert.
 */
@Entity("internal_order")
data class InternalOrderEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val assignedToId: String?,
    val cmId: String?,
    val serverId: String?,
    val creatorId: String?,
    val orderType: String?,
    val productValue: String?,
    val quantity: String?,
    val remarks: String?,
    val serializeProductStr: String?,
    val status: String?,
    val ticketId: String?
)
