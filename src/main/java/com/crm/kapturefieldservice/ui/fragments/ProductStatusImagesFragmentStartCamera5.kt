/*
 * Runs startCamera5Process on the IO dispatcher, so the image hand-off happens away from the
 * calling thread while the caller suspends.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startCamera5(imageUri: Uri, imageFile: File?, fragment: ProductStatusImagesFragment) {
    withContext(Dispatchers.IO) {
        startCamera5Process(imageUri, imageFile, fragment)
    }
}
