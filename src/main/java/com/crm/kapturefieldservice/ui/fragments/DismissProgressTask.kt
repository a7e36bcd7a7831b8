/*
 * Dismisses the fragment's progress dialog when a coroutine calls run.
 */
package com.crm.kapturefieldservice.ui.fragments

// ProductStatusImagesFragment.kt — extracted nested class
internal class DismissProgressTask(
    private val fragment: ProductStatusImagesFragment,
) {
    suspend fun run() {
        fragment.progressDialog.dismiss()
    }
}
