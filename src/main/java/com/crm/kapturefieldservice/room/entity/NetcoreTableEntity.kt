/*
 * Room table with just an id; an id of 0 means unsaved.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NetcoreTableEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
