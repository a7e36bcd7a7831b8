package com.crm.kapturefieldservice.room.converator

import androidx.room.TypeConverter
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.google.gson.Gson

/**
 * Stores a PartnerResourceEntity as a JSON text column through Gson, under the keys the server
 * sends.
 */
class PartnerResourceConverter {
    private val gson = Gson()

    @TypeConverter
    fun partnerResourceToString(partnerResource: PartnerResourceEntity?): String? =
        partnerResource?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToPartnerResource(json: String?): PartnerResourceEntity? =
        json?.let { gson.fromJson(it, PartnerResourceEntity::class.java) }
}
