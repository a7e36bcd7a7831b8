/*
 * Starts the fragment's camera source on the preview surface once that surface exists, and stops
 * it when the surface is destroyed, so the camera runs only while the preview surface is alive.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.pm.PackageManager
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.IOException

class CameraSurfaceCallback(private val fragment: AddOrderScanFragment) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Without the CAMERA permission nothing starts and no message is shown. A null
            // cameraSource is skipped in the same way.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                fragment.cameraSource?.start(holder)
            }
        } catch (ie: IOException) {
            // A start failure is printed and shown to the user, since scanning does not begin.
            println("#### Exception in cameraPreview is $ie")
            Toast.makeText(fragment.requireContext(), "Unable to start camera", Toast.LENGTH_LONG).show()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        fragment.cameraSource?.stop()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }
}
