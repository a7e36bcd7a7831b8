/*
 * Holds a computed estimate: a numeric total, the spare part lines, and the service charge and
 * total plus service charge, both kept as strings.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

import com.google.gson.annotations.SerializedName

data class EstimatePrice(
    @SerializedName("total")
    val total: Double,
    @SerializedName("sparePartProducts")
    val sparePartProducts: List<SparePartProduct>,
    @SerializedName("serviceCharge")
    val serviceCharge: String,
    @SerializedName("totalPlusServiceCharge")
    val totalPlusServiceCharge: String
)
