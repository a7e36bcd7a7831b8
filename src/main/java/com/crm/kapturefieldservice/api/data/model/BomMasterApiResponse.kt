/*
 * Wraps the BOM_MASTER array as Room entities, or null when that key is absent.
 */
package com.crm.kapturefieldservice.api.data.model

import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.google.gson.annotations.SerializedName

data class BomMasterApiResponse(
    @SerializedName("BOM_MASTER")
    val bomMaster: List<BomMasterEntity>?
)
