/*
 * Holds one row of the Room table "ticketAssociateObjectField", describing a field tied to an
 * associated object by its object, parent-field and child-field ids, plus display, mapping,
 * required-status, read-only and search flags and a serialized value. Every constructor parameter
 * has a default, so a row can be built from only the values known.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.crm.kapturefieldservice.api.data.model.configuration.LastModificationTime

@Entity(tableName = "ticketAssociateObjectField")
data class TicketsAssociateObjectFieldsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long=0,
    @ColumnInfo(name = "childFieldId")val childFieldId: Long=0,
    @ColumnInfo(name = "childFieldMapping") val childFieldMapping: String?=null,
    @ColumnInfo(name = "cmId")  val cmId: Long=0,
    @ColumnInfo(name = "columnName")  val columnName: String?=null,
    @ColumnInfo(name = "displayIndex")  val displayIndex: Long=0,
    @ColumnInfo(name = "displayName")  val displayName: String?=null,
    @ColumnInfo(name = "enabled")  val enabled: Boolean=false,
    @ColumnInfo(name = "fieldDataType")  val fieldDataType: String?=null,
    @ColumnInfo(name = "fieldType")  val fieldType: String?=null,
    @ColumnInfo(name = "fieldValueToEmp")  val fieldValueToEmp: Boolean=false,
    @ColumnInfo(name = "isSkipLevel")  val isSkipLevel: Boolean=false,
    @ColumnInfo(name = "isSortedFields")  val isSortedFields: Boolean=false,
    val lastModificationTime: LastModificationTime?=null,
    @ColumnInfo(name = "mappingEnabled")  val mappingEnabled: Boolean=false,
    @ColumnInfo(name = "objectId")  val objectId: Long=0,
    @ColumnInfo(name = "others")  val others: Boolean=false,
    @ColumnInfo(name = "parentFieldId")  val parentFieldId: Long=0,
    @ColumnInfo(name = "parentFieldMapping")  val parentFieldMapping: String?=null,
    @ColumnInfo(name = "readOnly")  val readOnly: Boolean=false,
    @ColumnInfo(name = "requiredEditingStatus")  val requiredEditingStatus: String?=null,
    @ColumnInfo(name = "requiredEnable")  val requiredEnable: Boolean=false,
    @ColumnInfo(name = "requiredWhileEditing")  val requiredWhileEditing: Boolean=false,
    @ColumnInfo(name = "serializedValue")  val serializedValue: String?=null,
    @ColumnInfo(name = "textareaTabularFormatEnabled")  val textareaTabularFormatEnabled: Boolean=false,
    @ColumnInfo(name = "useInEscalation")  val useInEscalation: Boolean=false,
    @ColumnInfo(name = "useInSearch")  val useInSearch: Boolean=false
)
