/*
 * Gson-mapped stock-screen settings; an absent clientName flag stays false and stockListConfig
 * stays null.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class StockScreen(

    @SerializedName("clientName")
    var clientName: Boolean=false,

    @SerializedName("stockListConfig")
    var stockListConfig: String? = null


)
