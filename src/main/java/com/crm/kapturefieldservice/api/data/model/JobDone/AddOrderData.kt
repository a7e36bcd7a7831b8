/*
 * Bundles cart items with the charge strings and approval status for a job-done order, serialized
 * to JSON through one shared Gson.
 */
package com.crm.kapturefieldservice.api.data.model.JobDone

import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.google.gson.Gson

data class AddOrderData(
    var cartItemList: List<CartItemEntity> = emptyList(),
    var serviceCharge: String? = "",
    var totalCharge: String? = "",
    var focApprovalStatus: String? = "",
) {
    companion object {
        private val gson = Gson()

        /**
         * Gson writes the cart list as a nested array and leaves out null properties.
         */
        fun toJson(entity: AddOrderData): String {
            return gson.toJson(entity)
        }
    }
}
