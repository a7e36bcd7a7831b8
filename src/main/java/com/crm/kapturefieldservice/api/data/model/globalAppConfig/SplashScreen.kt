/*
 * Gson-mapped splash settings; with every property defaulted, an absent autoLogOutEnable stays
 * false and screenAnimationTime stays null.
 */
package com.crm.kapturefieldservice.api.data.model.globalAppConfig

import com.google.gson.annotations.SerializedName

data class SplashScreen(

    @SerializedName("autoLogOutEnable")
    var autoLogOutEnable: Boolean=false,

    @SerializedName("screenAnimationTime")
    var screenAnimationTime: String? = null

)
