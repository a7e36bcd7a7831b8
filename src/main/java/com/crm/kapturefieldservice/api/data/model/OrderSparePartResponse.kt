/*
 * Holds a Gson-parsed spare part order reply: status, message and the order rows read from the
 * SparePartOrderDetails key.
 */
package com.crm.kapturefieldservice.api.data.model

import com.google.gson.annotations.SerializedName

data class OrderSparePartResponse(

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("SparePartOrderDetails")
    var sparePartOrderDetailsList: ArrayList<SparePartOrderDetails>,

)
