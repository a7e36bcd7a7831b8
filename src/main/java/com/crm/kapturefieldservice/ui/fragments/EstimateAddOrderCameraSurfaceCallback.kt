/*
 * Starts the fragment's cameraSource on the preview surface when it is created and stops it when
 * the surface is destroyed; size changes are ignored.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import java.io.IOException

class EstimateAddOrderCameraSurfaceCallback(private val fragment: EstimateAddOrderDisplayFragment) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // 0 is PackageManager.PERMISSION_GRANTED, so without camera permission nothing starts
            // and the preview stays empty.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == 0) {
                fragment.cameraSource.start(holder)
            }
        } catch (e: IOException) {
            println("#### Exception in cameraPreview is $e")
        }
    }

    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, i: Int, i1: Int,
        i2: Int, ) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        fragment.cameraSource.stop()
    }
}
