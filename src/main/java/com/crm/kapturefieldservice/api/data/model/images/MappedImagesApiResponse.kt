/*
 * Wraps the list of MappedImagesEntity rows received under the MAPPED_IMAGES key.
 */
package com.crm.kapturefieldservice.api.data.model.images

import com.crm.kapturefieldservice.room.entity.MappedImagesEntity
import com.google.gson.annotations.SerializedName

/**
 * The list starts empty when built in Kotlin code.
 */
data class MappedImagesApiResponse(
    @SerializedName("MAPPED_IMAGES")
    var MAPPED_IMAGES: ArrayList<MappedImagesEntity> = arrayListOf(),

)
