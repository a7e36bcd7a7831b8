package com.crm.kapturefieldservice.room.entity

/**
 * Every property has a default, so this can be built with no arguments, and Kotlin also emits a
 * no-arg JVM constructor. Unset ids read as 0 and unset text as null. equals and copy cover every
 * field, including all attr and textarea slots.
 */
data class TicketAssociateValueEntity(
    val id: Long = 0,
    val associatedObjectId: Long = 0,
    val associatedObjectValue: String? = null,
    val associatedWithId: Long = 0,
    val associatedWithType: String? = null,
    val cmId: Long = 0,
    val createdTime: String? = null,
    val creatorId: Long = 0,
    val lastConversationId: String? = null,
    val lastModificationTime: String? = null,
    val attr1: String? = null,
    val attr10: String? = null,
    val attr11: String? = null,
    val attr12: String? = null,
    val attr13: String? = null,
    val attr14: String? = null,
    val attr15: String? = null,
    val attr16: String? = null,
    val attr17: String? = null,
    val attr18: String? = null,
    val attr19: String? = null,
    val attr2: String? = null,
    val attr20: String? = null,
    val attr21: String? = null,
    val attr22: String? = null,
    val attr23: String? = null,
    val attr24: String? = null,
    val attr25: String? = null,
    val attr26: String? = null,
    val attr27: String? = null,
    val attr28: String? = null,
    val attr29: String? = null,
    val attr3: String? = null,
    val attr30: String? = null,
    val attr4: String? = null,
    val attr5: String? = null,
    val attr6: String? = null,
    val attr7: String? = null,
    val attr8: String? = null,
    val attr9: String? = null,
    val textarea1: String? = null,
    val textarea2: String? = null,
    val textarea3: String? = null,
    val textarea4: String? = null,
    val textarea5: String? = null
)
