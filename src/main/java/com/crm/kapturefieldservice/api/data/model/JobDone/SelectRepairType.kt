/*
 * Captures the repair details for a job as nullable strings that default to empty, so unset fields
 * serialize as empty strings.
 */
package com.crm.kapturefieldservice.api.data.model.JobDone

import com.google.gson.Gson

data class SelectRepairType(
    var dateOfPurchase: String? = "",
    var defectedCode: String? = "",
    var fgSkuCode: String? = "",
    var finalRepairType: String? = "",
    var repairType: String? = "",
    var manufactureDate: String? = "",
    var natureOfComplaint: String? = "",
    var remark: String? = "",
    var serialNumber: String? = "",
    var uniqueId: String? = "",
    var vendorId: String? = "",
) {
    companion object {
        /**
         * A single Gson instance is shared by every toJson call, since Gson is thread-safe.
         */
        private val gson = Gson()

        fun toJson(entity: SelectRepairType): String {
            return gson.toJson(entity)
        }
    }
}
