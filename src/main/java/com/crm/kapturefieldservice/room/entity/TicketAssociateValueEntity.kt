/*
 * Stores one ticket-associated value record per id in a Room table and converts it to
 * TicketAssociateValueDTO through the toDTO extension. The entity holds link ids and types,
 * creator and timestamp text, thirty attribute slots and five text-area slots. Every field except
 * the numeric ids is a nullable string. toDTO copies each property positionally into the DTO, so
 * the entity's property order and the DTO constructor's parameter order have to stay in step.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.crm.kapturefieldservice.room.model.TicketAssociateValueDTO

@Entity(tableName = "TicketAssociateValue")
data class TicketAssociateValueEntity(
    @PrimaryKey
    val id: Long = 0,
    @ColumnInfo(name = "associateWith")
    val associatedObjectId: Long = 0,
    val associatedObjectValue: String? = null,
    @ColumnInfo(name = "SharedResourceDetailAdapter")
    val associatedWithId: Long = 0,
    val associatedWithType: String? = null,
    val cmId: Long = 0,
    val createdTime: String? = null,
    val creatorId: Long = 0,
    val lastConversationId: String? = null,
    val lastModificationTime: String? = null,
    @ColumnInfo(name = "Attribute1")
    val attr1: String? = null,
    @ColumnInfo(name = "Attribute10")
    val attr10: String? = null,
    @ColumnInfo(name = "Attribute11")
    val attr11: String? = null,
    @ColumnInfo(name = "Attribute12")
    val attr12: String? = null,
    @ColumnInfo(name = "Attribute13")
    val attr13: String? = null,
    @ColumnInfo(name = "Attribute14")
    val attr14: String? = null,
    @ColumnInfo(name = "Attribute15")
    val attr15: String? = null,
    @ColumnInfo(name = "Attribute16")
    val attr16: String? = null,
    @ColumnInfo(name = "Attribute17")
    val attr17: String? = null,
    @ColumnInfo(name = "Attribute18")
    val attr18: String? = null,
    @ColumnInfo(name = "Attribute19")
    val attr19: String? = null,
    @ColumnInfo(name = "Attribute2")
    val attr2: String? = null,
    @ColumnInfo(name = "Attribute20")
    val attr20: String? = null,
    @ColumnInfo(name = "Attribute21")
    val attr21: String? = null,
    @ColumnInfo(name = "Attribute22")
    val attr22: String? = null,
    @ColumnInfo(name = "Attribute23")
    val attr23: String? = null,
    @ColumnInfo(name = "Attribute24")
    val attr24: String? = null,
    @ColumnInfo(name = "Attribute25")
    val attr25: String? = null,
    @ColumnInfo(name = "Attribute26")
    val attr26: String? = null,
    @ColumnInfo(name = "Attribute27")
    val attr27: String? = null,
    @ColumnInfo(name = "Attribute28")
    val attr28: String? = null,
    @ColumnInfo(name = "Attribute29")
    val attr29: String? = null,
    @ColumnInfo(name = "Attribute3")
    val attr3: String? = null,
    @ColumnInfo(name = "Attribute30")
    val attr30: String? = null,
    @ColumnInfo(name = "Attribute4")
    val attr4: String? = null,
    @ColumnInfo(name = "Attribute5")
    val attr5: String? = null,
    @ColumnInfo(name = "Attribute6")
    val attr6: String? = null,
    @ColumnInfo(name = "Attribute7")
    val attr7: String? = null,
    @ColumnInfo(name = "Attribute8")
    val attr8: String? = null,
    @ColumnInfo(name = "Attribute9")
    val attr9: String? = null,
    val textarea1: String? = null,
    val textarea2: String? = null,
    val textarea3: String? = null,
    val textarea4: String? = null,
    val textarea5: String? = null
)

/**
 * Arguments are positional and follow the entity's lexicographic attribute order: attr1, attr10
 * through attr19, attr2, attr20 and so on. Every attribute and textarea slot is String?, so a pair
 * swapped against the DTO constructor would still compile but carry values into the wrong fields.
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
