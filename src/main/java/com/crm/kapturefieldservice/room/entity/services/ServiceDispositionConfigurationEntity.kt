package com.crm.kapturefieldservice.room.entity.services

/**
 * All fields default to null, so a missing JSON key leaves its field null.
 */
data class ServiceDispositionConfigurationEntity(
    val id : Int? = null,
    val title : String? = null,
    val description : String? = null,
    val iconName : String? = null,
    val serialNumber : String? = null,
)
