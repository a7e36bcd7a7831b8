package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

/**
 * Scanner screen opened for a result: a camera preview whose frames the Vision barcode detector reads. The first
 * value read is handed back as "SCAN_RESULT". The caller asks for the camera permission before opening it.
 */
class BarcodeCaptureActivity : AppCompatActivity() {

    private lateinit var cameraSource: CameraSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cameraPreview = SurfaceView(this)
        setContentView(cameraPreview)
        val barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() > 0) {
                    val barcodeValue = barcodes.valueAt(0).displayValue
                    // Detections arrive off the main thread, and frames keep coming until the screen closes.
                    runOnUiThread {
                        if (!isFinishing) {
                            setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", barcodeValue))
                            finish()
                        }
                    }
                }
            }
        })
        cameraSource = CameraSource.Builder(this, barcodeDetector).setAutoFocusEnabled(true).build()
        cameraPreview.holder.addCallback(object : SurfaceHolder.Callback {
            @SuppressLint("MissingPermission")
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                cameraSource.start(surfaceHolder)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                cameraSource.stop()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource.release()
    }
}
