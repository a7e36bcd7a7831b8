/*
 * Lets Room keep a LastModificationTime in one text column by writing it out as Gson JSON and
 * parsing that JSON back when the row is read.
 */
package com.crm.kapturefieldservice.room.converator

import androidx.room.TypeConverter
import com.crm.kapturefieldservice.api.data.model.configuration.LastModificationTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LastModificationTimeConverter {
    private val gson = Gson()
    // Convert LastModificationTime to JSON string
    @TypeConverter
    fun modificationTimeToString(lastModificationTime: LastModificationTime): String {
        return gson.toJson(lastModificationTime)
    }
    // Convert JSON string back to LastModificationTime
    @TypeConverter
    fun stringToLastModificationTime(json: String): LastModificationTime {
        // The anonymous TypeToken subclass captures the target type. For this non-generic class it
        // matches LastModificationTime::class.java.
        val type = object : TypeToken<LastModificationTime>() {}.type
        return gson.fromJson(json, type)
    }
}
