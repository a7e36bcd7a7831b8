package com.crm.kapturefieldservice.room.model

import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

/**
 * Field-for-field copy with no conversion or defaults applied. Named arguments make the lexical
 * attr order (attr1, attr10, attr11, ...) harmless. A field added to both the DTO and the entity
 * must also be listed here.
 */
fun TicketAssociateValueDTO.toEntity(): TicketAssociateValueEntity {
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
