/*
 * Forwards directly to the fragment's dispose call for a created estimate, without suspending.
 */
package com.crm.kapturefieldservice.ui.fragments

class EstimateCartDisposeCoroutine(private val fragment: EstimateCartFragment) {

        operator fun invoke() {
            fragment.callDisposeApiForEstimateCreated()
        }

}
