/*
 * Pairs an Android Uri with a separate file path string.
 */
package com.crm.kapturefieldservice.api.data.model

import android.net.Uri

data class ImageModel1(
    val image:Uri,
    val filepath:String
)
