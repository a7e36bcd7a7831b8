package com.crm.kapturefieldservice.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Scanner screen opened for a result. The device scanner is not part of the app: the scanned text
 * arrives in the start intent as "SCAN_RESULT" and is handed back under the same key. With no
 * value the result is cancelled.
 */
class BarcodeCaptureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scanned = intent.getStringExtra("SCAN_RESULT")
        if (scanned.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", scanned))
        }
        finish()
    }
}
