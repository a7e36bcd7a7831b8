/*
 * Gson-mapped sub-disposition setting whose type string stays null when the JSON omits it.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class SubDispositionScreen(

    @SerializedName("type")
    var type:String? = null
)
