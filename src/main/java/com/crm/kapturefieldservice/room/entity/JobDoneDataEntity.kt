/*
 * Room table row for one job-done record, keyed by id, holding a ticket number, a raw JSON
 * payload, creator and timestamps, and requester and approver employee fields.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "jobDoneData")
data class JobDoneDataEntity(

    @PrimaryKey
    var id: Long = 0,
    val ticketNumber: String? = null,
    val jobDoneDataJson: String? = null,
    val creatorId: Long = 0,
    val createDate: String? = null,
    val lastModifiedTime: String? = null,
    val requesterEmpId: Long = 0,
    val requesterEmpName: String? = null,
    val requesterEmpCode: String? = null,
    val approverEmpId: Long = 0,
    val approverEmpName: String? = null,
    val approverEmpCode: String? = null
) {

    companion object {
        private val gson = Gson()

        /**
         * Gson serializes this row's non-null fields with the shared instance, and jobDoneDataJson
         * comes out as an escaped string, not a nested object.
         */
        fun toJson(entity: JobDoneDataEntity): String {
            return gson.toJson(entity)
        }
    }
}
