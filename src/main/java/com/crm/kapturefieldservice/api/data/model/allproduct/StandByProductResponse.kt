/*
 * Wraps the STAND_BY_STOCK array of StandByProduct items from a server reply.
 */
package com.crm.kapturefieldservice.api.data.model.allproduct

import com.google.gson.annotations.SerializedName

/**
 * The list stays empty when the key is absent.
 */
data class StandByProductResponse(
        @SerializedName("STAND_BY_STOCK")
        var STANDBYSTOCK: ArrayList<StandByProduct> = ArrayList()

                                 )
