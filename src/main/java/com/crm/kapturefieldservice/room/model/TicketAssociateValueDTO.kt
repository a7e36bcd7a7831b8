/*
 * Holds one ticket-associated value record and maps it onto TicketAssociateValueEntity. The record
 * has numeric ids, timestamps kept as strings, thirty generic attribute columns and five text
 * areas. Callers fill in the DTO, then call toEntity to get an entity with the same values.
 */
package com.crm.kapturefieldservice.room.model

import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

/**
 * Every numeric id defaults to 0 and every string to null, so a DTO built with no arguments
 * carries only those defaults. The attr fields are declared in lexical order (attr1, attr10,
 * attr11 and so on), not numeric order.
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

/**
 * Copies each field by name into a new TicketAssociateValueEntity without converting or validating
 * it, so a DTO with id 0 gives an entity whose id is also 0.
 */
fun TicketAssociateValueDTO.toEntity(): TicketAssociateValueEntity {
	// Named arguments pair each property with its namesake, so the lexical ordering of the attr
	// fields cannot swap values. A field added to the DTO also needs an argument here, or it is
	// not copied.
	return TicketAssociateValueEntity(
		id = this.id,
		associatedObjectId = this.associatedObjectId,
		associatedObjectValue = this.associatedObjectValue,
		associatedWithId = this.associatedWithId,
		associatedWithType = this.associatedWithType,
		cmId = this.cmId,
		createdTime = this.createdTime,
		creatorId = this.creatorId,
		lastConversationId = this.lastConversationId,
		lastModificationTime = this.lastModificationTime,
		attr1 = this.attr1,
		attr10 = this.attr10,
		attr11 = this.attr11,
		attr12 = this.attr12,
		attr13 = this.attr13,
		attr14 = this.attr14,
		attr15 = this.attr15,
		attr16 = this.attr16,
		attr17 = this.attr17,
		attr18 = this.attr18,
		attr19 = this.attr19,
		attr2 = this.attr2,
		attr20 = this.attr20,
		attr21 = this.attr21,
		attr22 = this.attr22,
		attr23 = this.attr23,
		attr24 = this.attr24,
		attr25 = this.attr25,
		attr26 = this.attr26,
		attr27 = this.attr27,
		attr28 = this.attr28,
		attr29 = this.attr29,
		attr3 = this.attr3,
		attr30 = this.attr30,
		attr4 = this.attr4,
		attr5 = this.attr5,
		attr6 = this.attr6,
		attr7 = this.attr7,
		attr8 = this.attr8,
		attr9 = this.attr9,
		textarea1 = this.textarea1,
		textarea2 = this.textarea2,
		textarea3 = this.textarea3,
		textarea4 = this.textarea4,
		textarea5 = this.textarea5
	)
}
