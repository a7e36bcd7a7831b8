/*
 * Runs uploadImage1 on the IO dispatcher and suspends until it returns, keeping the work off the
 * calling thread.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveImage1(imageUri: Uri, imageFile: File?,fragment: ProductStatusImagesFragment) {
    withContext(Dispatchers.IO) {

        uploadImage1(imageUri, imageFile,fragment)

    }
}
