/*
 * Locks the fragment's views, then fills the screen from cached product status images data, in
 * that order.
 */
package com.crm.kapturefieldservice.ui.fragments

// ProductStatusImagesFragment.kt — extracted nested class
internal class MakeNonEditableTask(
    private val fragment: ProductStatusImagesFragment,
) {
    suspend fun run() {
        fragment.makeAllViewsNonEditable()
        fragment.setUpProductStatusImagesScreenDataFromCache(fragment.productStatusImagesData)
    }
}
