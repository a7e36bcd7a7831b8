/*
 * Gson-mapped add-order screen flags for all-product search and barcode use; absent keys leave
 * each false.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class AddOrderScreen(
    @SerializedName("allProductSearch")
    var allProductSearch: Boolean = false,
    @SerializedName("barcodeEnable")
    var barcodeEnable: Boolean = false
)
