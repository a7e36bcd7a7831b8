/*
 * Pairs a customer-details screen type string with UI settings read from the JSON key uiConfig;
 * type starts null.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class CustomerDetailsScreen(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("uiConfig")
    var customerDetailsScreenUiConfig: CustomerDetailsScreenUiConfig? = CustomerDetailsScreenUiConfig()
)
