/*
 * Groups the image references for a job-done product as nullable strings that default to empty,
 * and turns them into JSON with Gson.
 */
package com.crm.kapturefieldservice.api.data.model.JobDone

import com.google.gson.Gson

data class ProductStatusImagesData(
    var invoiceImage: String? = "",
    var warrantyCardImage: String? = "",
    var repairedProductImage: String? = "",
    var productSerialNumberImage: String? = "",
    var defectedProductImage: String? = "",
    var jobSheetImages: String? = ""
) {
    companion object {
        private val gson = Gson()

        /**
         * Field names become the JSON keys, and nulls are dropped under Gson's defaults.
         */
        fun toJson(entity: ProductStatusImagesData): String {
            return gson.toJson(entity)
        }
    }
}
