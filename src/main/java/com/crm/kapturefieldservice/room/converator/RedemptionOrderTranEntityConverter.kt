/*
 * Room uses the first function when writing and the second when reading. A null entity becomes a
 * null column, and a null column comes back as null.
 */
package com.crm.kapturefieldservice.room.converator

import androidx.room.TypeConverter
import com.crm.kapturefieldservice.room.entity.RedemptionOrderTranEntity
import com.google.gson.Gson

/**
 * Stores a RedemptionOrderTranEntity as a JSON text column through Gson.
 */
class RedemptionOrderTranEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun redemptionOrderTranToString(redemptionOrderTran: RedemptionOrderTranEntity?): String? =
        redemptionOrderTran?.let { gson.toJson(it) }

    /**
     * Gson builds a new instance from the text and throws JsonSyntaxException on malformed JSON.
     */
    @TypeConverter
    fun stringToRedemptionOrderTran(json: String?): RedemptionOrderTranEntity? =
        json?.let { gson.fromJson(it, RedemptionOrderTranEntity::class.java) }
}
