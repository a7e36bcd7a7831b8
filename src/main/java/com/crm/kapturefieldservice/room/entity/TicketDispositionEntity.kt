/*
 * Declares the Room table TICKET_DISPOSITION_TABLE, one row per ticket disposition, with nullable
 * columns so a row can be stored with any field absent. Non-unique indices serve lookups by id,
 * cmId, or both together.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.crm.kapturefieldservice.api.data.model.configuration.LastModificationTime

@Entity(
    tableName = "TICKET_DISPOSITION_TABLE", indices = [
        Index("id", unique = false),
        Index("cmId", unique = false),
        Index(value = ["id", "cmId"], unique = false),
    ]
)
data class TicketDispositionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val action: String? = null,
    val cmId: Int? = null,
    val defaultOption: Boolean? = null,
    val folderIds: String? = null,
    val folderName: String? = null,
    val followUpTimeInHour: Int? = null,
    val lastModificationTime: LastModificationTime? = null,
    val name: String? = null,
    val sendFeedbackLink: Boolean? = null,
    val status: String? = null,
    val subStatus: String? = null,
    val type: String? = null,
    val upToDownLevel: Int? = null
)
