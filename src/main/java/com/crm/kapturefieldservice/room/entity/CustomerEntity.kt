/*
 * Room entity for one customer row in the customerData table; every column has a default, so an
 * instance can be built from only the fields that are known.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "customerData")
data class CustomerEntity(
    @PrimaryKey
    val id: Long = 0L,

    val address: String? = null,
    val city: String? = null,
    val classification: String? = null,
    @ColumnInfo(name = "cmID")
    val cmId: Long = 0L,
    val companyStatus: String? = null,
    val country: String? = null,
    val creatorId: Long = 0L,
    val customerCode: String? = null,
    val customerLevel: Long = 0L,
    val customerType: String? = null,
    val generationDate: String? = null,
    val imageReferenceId: String? = null,
    val landLineNumber: String? = null,
    val lastModificationTime: String? = null,
    val latitude: String? = null,
    val locality: String? = null,
    val longitude: String? = null,
    val mobileNo: String? = null,
    val name: String? = null,
    val organization: Boolean = false,
    val pincode: String? = null,
    val remarks: String? = null,
    val serverId: Long = 0L,
    val state: String? = null,
    val webSite: String? = null,
    val zoneId: Long = 0L,
    val additionalEmailId: String? = null,
    val additionalPhoneNo: String? = null,
    val anniversaryDate: String? = null,
    val birthDate: String? = null,
    val emailId: String? = "",
)
