/*
 * Room table row tying an image's local and server locations to a reference id, with coordinates
 * and remarks.
 */
package com.crm.kapturefieldservice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mapped_images_data")
data class MappedImagesEntity(
    @PrimaryKey
    val id: Long = 0,
    val cmId: Int? = null,
    val creatorId: Int? = null,
    val date: String? = null,
    val empId: Int? = null,
    val imageLocalLocation: String? = null,
    val imageReferenceId: String? = null,  //if eqpimage then eqpid, if call close image then cmId
    val imageServerLocation: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val remarks: String? = null,
    val serverId: Int? = null
)
