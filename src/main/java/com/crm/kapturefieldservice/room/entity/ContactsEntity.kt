package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Declared const so it can be used as the annotation argument below.
 */
const val ROOM_CONTACTS_TABLE = "contacts"

/**
 * With autoGenerate, an id left at the default 0 counts as unset, so Room assigns a fresh key on
 * insert; serverId is a separate column.
 */
@Entity(tableName = ROOM_CONTACTS_TABLE)
data class ContactsEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val additionalEmailId: String? = null,
    val additionalPhoneNo: String? = null,
    val anniversaryDate: String? = null,
    val birthDate: String? = null,
    val cmId: Int? = null,
    val countryCode: String? = null,
    val customerId: Int? = null,
    val designation: String? = null,
    val designationType: String? = null,
    val division: String? = null,
    val emailId: String? = null,
    val landLineNumber: String? = null,
    val lastModificationTime: String? = null,
    val name: String? = null,
    val phoneNo: String? = null,
    val primaryContact: Boolean? = null,
    val serverId: Int? = null,
    val title: String? = null
)
