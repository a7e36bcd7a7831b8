/*
 * Wraps the list of requested spare parts, which may be null.
 */
package com.crm.kapturefieldservice.api.data.model.order

import com.google.gson.annotations.SerializedName

data class SpareRequestedOrderInfo (
    @SerializedName("sparePartList")
    var sparePartList : List<SparePart>?
)
