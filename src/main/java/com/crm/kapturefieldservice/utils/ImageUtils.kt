/*
 * Shows an image in a dialog by inflating the preview layout, handing the URI to Coil's shared
 * image loader with the layout's image view as target, then showing the dialog.
 */
package com.crm.kapturefieldservice.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.crm.kapturefieldservice.R

object ImageUtils {
    fun showImageAlertDialog(context: Context, imageUri: String, layoutInflater: LayoutInflater) {
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.image_preview_dialog, null)

        builder.setView(view)

        val imageView: ImageView = view.findViewById(R.id.preview_image_view)

        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUri)
            .target(imageView)
            .build()
        // Loading is asynchronous, so the dialog can appear before the image is drawn.
        imageLoader.enqueue(request)

        builder.show()
    }
}
