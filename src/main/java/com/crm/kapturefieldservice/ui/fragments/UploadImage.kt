/*
 * Passes one image to the fragment's upload view model as a one-item list, tagged with the ticket
 * number.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.net.Uri
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import java.io.File

fun uploadImage(imageUri: Uri, imageFile: File?, fragment: ProductStatusImagesFragment) {

    // A null imageFile yields the path string "null".
    val imageModel = ImageModel1(imageUri, imageFile?.absolutePath.toString())
    val imageModelList = listOf(imageModel)
    // Nothing is sent while the fragment has no context.
    fragment.context?.let {
        fragment.imageUploadViewModel.processImages(imageModelList, it, fragment.ticket.ticketNumber ?: "")
    }
}
