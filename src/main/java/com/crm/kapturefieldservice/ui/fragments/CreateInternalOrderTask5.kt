/*
 * Its suspending run hands the stored internal order to the fragment's estimate cart view model.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.InternalOrderEntity

// ProductStatusImagesFragment.kt — extracted nested class
internal class CreateInternalOrderTask5(
    private val fragment: ProductStatusImagesFragment,
    private val internalOrder: InternalOrderEntity,
) {
    suspend fun run() {
        // Exceptions thrown here propagate to run's caller.
        fragment.estimateCartViewModel.createInternalOrder(internalOrder)
    }
}
