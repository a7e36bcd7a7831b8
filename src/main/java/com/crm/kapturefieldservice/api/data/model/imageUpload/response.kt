/*
 * Holds the reply of a file upload call as read by Gson, which maps each JSON key named in
 * @SerializedName onto the matching property.
 */
package com.crm.kapturefieldservice.api.data.model.imageUpload

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class response(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("file")
    val file: String?,

    @SerializedName("fileName")
    val fileName: String?,

    @SerializedName("fileSender")
    val fileSender: String?,

    @SerializedName("contentType")
    val contentType: String?,

    @SerializedName("contentLength")
    val contentLength: String?,

    @SerializedName("formData")
    val formData: formData?,

    @SerializedName("uploadUrl")
    val uploadUrl: String?,

    @SerializedName("expiry")
    val expiry: Long?,

    @SerializedName("downloadUrl")
    val downloadUrl: String?,

    )
