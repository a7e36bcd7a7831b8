/*
 * Gson target for a reply whose PRODUCT and BOM_MASTER arrays are read straight into Room entity
 * classes, beside a status and message.
 */
package com.crm.kapturefieldservice.api.data.model.allproduct

import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.google.gson.annotations.SerializedName

/**
 * Both lists start empty, so a reply without either key yields empty lists; note that the key
 * casing differs between status and Message.
 */
data class AllProductApiResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("Message")
    var Message: String? = null,
    @SerializedName("PRODUCT")
    var PRODUCT: ArrayList<ProductEntity> = ArrayList(),
    @SerializedName("BOM_MASTER")
    var BOMMASTER: ArrayList<BomMasterEntity> = ArrayList()

)
