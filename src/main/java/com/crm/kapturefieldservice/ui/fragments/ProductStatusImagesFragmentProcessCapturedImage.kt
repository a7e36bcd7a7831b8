/*
 * Wraps one captured image's Uri and path in a single-item list for the upload view model; nothing
 * happens without a context.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import java.io.File

private fun ProductStatusImagesFragment.processCapturedImage(imageUri: Uri, imageFile: File?) {
    val imagesList = listOf(ImageModel1(imageUri, imageFile?.absolutePath.toString()))
    context?.let {
        imageUploadViewModel.processImages(imagesList, it, ticket.ticketNumber?: "")
    }
}
