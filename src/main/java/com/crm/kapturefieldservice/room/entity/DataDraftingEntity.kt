/*
 * Room table row holding one form draft: the form's JSON, its ticket and employee, timestamps and
 * edit/sync flags. A shared Gson turns a whole row into a JSON string.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity(tableName = "DataDraftingTable")
data class DataDraftingEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val cmId: String? = "",
    val empId: Long = 0,
    val additionalData: String? = "",
    val createdDate: String? = "",
    val dtoClassPath: String? = "",
    val enabled: Boolean = true,
    val formDataJson: String? = "",
    val formKey: String? = "",
    @ColumnInfo(name = "isEditTable")
    val editable: Boolean = true,
    val syncedToServer: Boolean = true,
    @ColumnInfo(name = "jobDoneDataJsonString")
    var jobDoneDataJson: String? = "",
    val lastModificationDate: String? = "",
    @ColumnInfo(name = "ticketNumber")
    val ticketId: String? = "",
    val ticketInfo: String? = ""
) {
    companion object {
        private val gson = Gson()

        /**
         * Gson names the keys after the Kotlin properties, so ticketId, editable and
         * jobDoneDataJson appear under those names, not ticketNumber, isEditTable or
         * jobDoneDataJsonString.
         */
        fun toJson(entity: DataDraftingEntity): String {
            return gson.toJson(entity)
        }
    }
}
