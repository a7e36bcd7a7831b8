/*
 * Refetches draft values only when no draft is cached or the cached draft is still editable.
 */
package com.crm.kapturefieldservice.ui.fragments

// ProductStatusImagesFragment.kt — extracted nested class
internal class FetchDraftTask(
    private val fragment: ProductStatusImagesFragment,
) {
    suspend fun run() {
        if (fragment.productStatusImagesDraftData == null || fragment.productStatusImagesDraftData!!.editable) {
            fragment.fetchDraftDataValues()
        }
    }
}
