package com.crm.kapturefieldservice.room.model

/**
 * Every property has a default, so a no-argument constructor exists and absent ids stay 0 and
 * absent text stays null. Positional arguments and componentN follow declaration order, where
 * attr10 precedes attr2, not numeric order.
 */
data class TicketAssociateValueDTO (
    var id: Long=0,
    var associatedObjectId: Long=0,
    var associatedObjectValue: String?=null,
    var associatedWithId: Long= 0,
    var associatedWithType: String?=null,
    var cmId: Long=0,
    var createdTime: String?=null,
    var creatorId: Long= 0,
    var lastConversationId: String?=null,
    var lastModificationTime: String?=null,
    var attr1: String?=null,
    var attr10: String?=null,
    var attr11: String?=null,
    var attr12: String?=null,
    var attr13: String?=null,
    var attr14: String?=null,
    var attr15: String?=null,
    var attr16: String?=null,
    var attr17: String?=null,
    var attr18: String?=null,
    var attr19: String?=null,
    var attr2: String?=null,
    var attr20: String?=null,
    var attr21: String?=null,
    var attr22: String?=null,
    var attr23: String?=null,
    var attr24: String?=null,
    var attr25: String?=null,
    var attr26: String?=null,
    var attr27: String?=null,
    var attr28: String?=null,
    var attr29: String?=null,
    var attr3: String?=null,
    var attr30: String?=null,
    var attr4: String?=null,
    var attr5: String?=null,
    var attr6: String?=null,
    var attr7: String?=null,
    var attr8: String?=null,
    var attr9: String?=null,
    var textarea1: String?=null,
    var textarea2: String?=null,
    var textarea3: String?=null,
    var textarea4: String?=null,
    var textarea5: String?=null
)
