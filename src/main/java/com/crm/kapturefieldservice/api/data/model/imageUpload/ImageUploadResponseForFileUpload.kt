/*
 * Maps an upload reply's status string and its list of response entries from JSON.
 */
package com.crm.kapturefieldservice.api.data.model.imageUpload

import com.google.gson.annotations.SerializedName

data class ImageUploadResponseForFileUpload(

    @SerializedName("status")
    val status: String?,

    @SerializedName("response")
    val response: ArrayList<response>
)
