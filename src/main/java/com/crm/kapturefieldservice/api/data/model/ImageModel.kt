/*
 * Pairs an in-memory Bitmap with a separate file path string.
 */
package com.crm.kapturefieldservice.api.data.model

import android.graphics.Bitmap

data class ImageModel(
    val image:Bitmap,
    val filepath:String
)
