package com.crm.kapturefieldservice.room.entity

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor.
 */
data class DispositionConfigurationEntity(
    val id: Int? = null,
    val title: String? = null,
    val serialNumber: String? = null,
    val description: String? = null,
    val iconName: String? = null,
    val parentButtonId: String? = null,
    var parentButtonTitle: String? = null,
    var callType: String? = null,
    var serviceType: String? = null,
    var designation: String? = null,
    var subStatusName: String? = null,
)
