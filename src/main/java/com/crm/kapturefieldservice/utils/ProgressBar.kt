/*
 * Builds a modal loading dialog on a transparent, lightly dimmed, centered window, picking one of
 * two layouts from the fragment argument; only the "New" layout binds a text view that updateText
 * can change.
 */
package com.crm.kapturefieldservice.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.crm.kapturefieldservice.R

class ProgressBar(context: Context, fragment:String = "") :
    Dialog(context) {

    private lateinit var textView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The match ignores case, so "new" or "NEW" also selects the uploading layout.
        if (fragment.equals("New", true)) {
            this.setContentView(R.layout.layout_progress_bar2)
            textView = findViewById(R.id.uploading_tv)
        } else {
            setContentView(R.layout.layout_progress_bar)
        }

        setCancelable(false)
        window?.setDimAmount(0.2f)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Only call this on a dialog built with "New"; on any other dialog textView was never assigned
     * and the access throws.
     */
    fun updateText(text: String) {
        textView.text = text
    }
}
