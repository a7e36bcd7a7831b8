/*
 * Defines a Room row recording, per integer id, a named sync step with two status flags and a text
 * total.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * syncStatus and sync_status are two distinct columns holding two separate flags.
 */
@Entity(tableName = "SYNC_STATUS_DATA")
data class SyncStatusEntity(
    @PrimaryKey
    val id: Int,

    @ColumnInfo(name = "sync_name")
    val syncName: String,

    @ColumnInfo(name = "syncStatus")
    val syncStatus: Boolean,

    @ColumnInfo(name = "totalValue")
    val totalValue: String,

    // The DAO's updateSyncStatusData(dbSync, ...) writes this flag as sync_status.
    @ColumnInfo(name = "sync_status")
    val DBSync: Boolean,

)
