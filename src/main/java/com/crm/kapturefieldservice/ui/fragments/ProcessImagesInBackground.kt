/*
 * Runs image processing for the adapter's images on the IO dispatcher and suspends until it
 * returns.
 */
package com.crm.kapturefieldservice.ui.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CustomerSignatureFragment.processImagesInBackground() {
    withContext(Dispatchers.IO) {
        // This will run on background thread
        imageUploadViewModel.processImages(
            multipleImagesAdapter.images,
            requireContext(),
            ticketDetails.ticketNumber ?: ""
        )
    }
}
