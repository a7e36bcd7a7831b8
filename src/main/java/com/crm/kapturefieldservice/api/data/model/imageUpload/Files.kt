/*
 * Holds one uploaded file's metadata as Gson reads it from JSON: uuid, byte length, disposition,
 * name, ticketId and content type. ImageUpload collects a list of these.
 */
package com.crm.kapturefieldservice.api.data.model.imageUpload

import com.google.gson.annotations.SerializedName

data class Files(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("contentLength")
    val contentLength: Long?,

    @SerializedName("contentDisposition")
    val contentDisposition: String?,

    @SerializedName("fileName")
    val fileName: String?,

    @SerializedName("ticketId")
    val ticketId: String?,

    @SerializedName("contentType")
    val contentType: String
)
