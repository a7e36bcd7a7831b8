/*
 * A back-press callback, enabled from creation, that swallows back presses.
 */
package com.crm.kapturefieldservice.ui.fragments

import androidx.activity.OnBackPressedCallback

class NoOpBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Do nothing
    }
}
