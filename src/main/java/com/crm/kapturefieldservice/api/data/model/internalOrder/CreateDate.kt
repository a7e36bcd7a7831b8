/*
 * Holds a timestamp split into separate calendar and clock fields alongside one Long time value.
 */
package com.crm.kapturefieldservice.api.data.model.internalOrder

data class CreateDate(
    val date: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val month: Int,
    val nanos: Int,
    val seconds: Int,
    val time: Long,
    val timezoneOffset: Int,
    val year: Int
)
