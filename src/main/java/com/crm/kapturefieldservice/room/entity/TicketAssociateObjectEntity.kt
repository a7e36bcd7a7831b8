package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.crm.kapturefieldservice.api.data.model.configuration.LastModificationTime

/**
 * id defaults to 0 without auto-generation, so rows built without an id share key 0.
 * lastModificationTime is stored as one JSON text column through LastModificationTimeConverter.
 */
@Entity(tableName = "ticketAssociateObject")
data class TicketAssociateObjectEntity(
    @PrimaryKey
    val id: Long = 0,
    @ColumnInfo(name = "cmId")
    val cmId: Long = 0,
    @ColumnInfo(name = "displayName")
    val displayName: String? = null,
    @ColumnInfo(name = "enabled")
    val enabled: Boolean = false,
    @ColumnInfo(name = "folderId")
    val folderId: String? = null,
    @ColumnInfo(name = "isConversationDependent")
    val isConversationDependent: Boolean = false,
    val lastModificationTime: LastModificationTime? = null
)
