/*
 * Runs uploadImage4 for the given image on the IO dispatcher, and the caller suspends until that
 * call returns.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startCamera4(imageUri: Uri, imageFile: File?, fragment: ProductStatusImagesFragment) {
    withContext(Dispatchers.IO) {
        uploadImage4(imageUri, imageFile, fragment)
    }
}
