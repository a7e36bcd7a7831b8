/*
 * Holds the url and mime strings, both required and non-null.
 */
package com.crm.kapturefieldservice.api.data.model

data class ImageUploadResponse(
    val url:String,
    val mime:String
)
