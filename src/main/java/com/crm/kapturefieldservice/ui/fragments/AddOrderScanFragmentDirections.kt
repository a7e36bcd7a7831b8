/*
 * Builds the navigation action from the add-order scan screen to the product status images screen.
 * The ticket id goes into the argument bundle, and callers reach the private action class only
 * through the companion factory.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class AddOrderScanFragmentDirections private constructor() {

    private data class ActionAddOrderScanFragmentToProductStatusImagesFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_addOrderScanFragment_to_productStatusImagesFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("ticketId", this@ActionAddOrderScanFragmentToProductStatusImagesFragment.ticketId)
        }
    }

    companion object {
        fun actionAddOrderScanFragmentToProductStatusImagesFragment(ticketId: String): NavDirections =
            ActionAddOrderScanFragmentToProductStatusImagesFragment(ticketId)
    }
}
