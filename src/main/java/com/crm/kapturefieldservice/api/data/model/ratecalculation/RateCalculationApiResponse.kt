/*
 * Holds a Gson-mapped rate calculation result; each field defaults to null, so keys missing from
 * the JSON stay null. PRODUCT_RATE and IS_TAX_DEFINED are read as strings, the others as integers.
 */
package com.crm.kapturefieldservice.api.data.model.ratecalculation

import com.google.gson.annotations.SerializedName

data class RateCalculationApiResponse(
    @SerializedName("CHARGES")
    var CHARGES: Int? = null,

    @SerializedName("ORDER_RATE")
    var ORDERRATE: Int? = null,

    @SerializedName("PRODUCT_TAX")
    var PRODUCTTAX: Int? = null,

    @SerializedName("PRODUCT_RATE")
    var PRODUCTRATE: String? = null,

    @SerializedName("IS_TAX_DEFINED")
    var ISTAXDEFINED: String? = null,
)
