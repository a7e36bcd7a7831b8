package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.IOException

    /**
     * Handles Camera preview's surface creation and destruction,
     * starting the embedded barcode scanner only when the CAMERA permission is granted.
     */
    class SurfaceCallback(private val fragment: ProductEditFragment) :
        SurfaceHolder.Callback {
        /**
         * Without CAMERA permission the scanner is never started and the preview stays blank.
         */
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                // check if camera permission is granted
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.CAMERA
                    )
                    ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // open camera
                    fragment.cameraSource.start(holder)
                }
            } catch (exception: IOException) {
                // A failed start is logged and shown to the user; the screen keeps an empty preview.
                println("#### Exception in cameraPreview is $exception")
                Toast.makeText(fragment.requireContext(), "Unable to start camera", Toast.LENGTH_LONG).show()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        /**
         * Stop is called on every destroy, even when start was skipped for missing permission.
         */
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // close camera
            fragment.cameraSource.stop()
        }
    }
