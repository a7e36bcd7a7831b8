/*
 * Wraps the image URI and file path in a one-item list and passes it, with the ticket number, to
 * the fragment's upload view model.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import java.io.File

internal fun startCamera5Process(imageUri: Uri, imageFile: File?, fragment: ProductStatusImagesFragment) {
    val cropImages = listOf(ImageModel1(imageUri, imageFile?.absolutePath.toString()))
    // Nothing is processed while the fragment has no context.
    fragment.context?.let { context ->
        fragment.imageUploadViewModel.processImages(cropImages, context, fragment.ticket.ticketNumber ?: "")
    }
}
