/*
 * Carries a timestamp split into separate numeric parts, each a non-nullable Long, next to the
 * combined time value.
 */
package com.crm.kapturefieldservice.api.data.model.configuration

data class LastModificationTime (
    val date: Long,
    val day: Long,
    val hours: Long,
    val minutes: Long,
    val month: Long,
    val nanos: Long,
    val seconds: Long,
    val time: Long,
    val timezoneOffset: Long,
    val year: Long
)
