package com.crm.kapturefieldservice.room.entity

import com.google.gson.Gson

data class DataDraftingEntity(
    val id: Int = 0,
    val cmId: String? = "",
    val empId: Long = 0,
    val additionalData: String? = "",
    val createdDate: String? = "",
    val dtoClassPath: String? = "",
    val enabled: Boolean = true,
    val formDataJson: String? = "",
    val formKey: String? = "",
    val editable: Boolean = true,
    val syncedToServer: Boolean = true,
    var jobDoneDataJson: String? = "",
    val lastModificationDate: String? = "",
    val ticketId: String? = "",
    val ticketInfo: String? = ""
) {
    companion object {
        /**
         * Shared across calls; Gson instances are thread-safe.
         */
        private val gson = Gson()

        /**
         * Default Gson drops null properties from the output, while empty-string defaults are
         * still written.
         */
        fun toJson(entity: DataDraftingEntity): String {
            return gson.toJson(entity)
        }
    }
}
