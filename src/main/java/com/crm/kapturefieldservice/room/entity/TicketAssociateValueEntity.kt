package com.crm.kapturefieldservice.room.entity

import com.crm.kapturefieldservice.room.model.TicketAssociateValueDTO

/**
 * Arguments are positional, so their order must match the TicketAssociateValueDTO constructor
 * exactly. The attr fields run in text order (attr1, attr10 … attr19, attr2), and a misplaced
 * same-typed field would compile but silently swap values.
 */
fun TicketAssociateValueEntity.toDTO() =
    TicketAssociateValueDTO(
        id,
        associatedObjectId,
        associatedObjectValue,
        associatedWithId,
        associatedWithType,
        cmId,
        createdTime,
        creatorId,
        lastConversationId,
        lastModificationTime,
        attr1,
        attr10,
        attr11,
        attr12,
        attr13,
        attr14,
        attr15,
        attr16,
        attr17,
        attr18,
        attr19,
        attr2,
        attr20,
        attr21,
        attr22,
        attr23,
        attr24,
        attr25,
        attr26,
        attr27,
        attr28,
        attr29,
        attr3,
        attr30,
        attr4,
        attr5,
        attr6,
        attr7,
        attr8,
        attr9,
        textarea1,
        textarea2,
        textarea3,
        textarea4,
        textarea5,
    )
