/*
 * Pairs a fileSender string with a nullable list of Files, each describing one uploaded file.
 */
package com.crm.kapturefieldservice.api.data.model.imageUpload

import com.google.gson.annotations.SerializedName

data class ImageUpload(

    @SerializedName("fileSender")
    val fileSender: String?,

    @SerializedName("files")
    val files: ArrayList<Files>?
)
