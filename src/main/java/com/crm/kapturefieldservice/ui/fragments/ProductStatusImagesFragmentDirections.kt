/*
 * Builds the navigation actions that leave the product status images screen. Each companion
 * factory wraps a ticket id in a private NavDirections value. That value's action id selects the
 * destination, and its arguments bundle carries the id under the "ticketId" key. Callers pass the
 * returned object to the navigation controller, and the private constructor makes the factories
 * the only way to get one.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class ProductStatusImagesFragmentDirections private constructor() {
    private data class ActionProductStatusImagesFragmentToTotalChargesFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_productStatusImagesFragment_to_totalChargesFragment
        
        /**
         * A new Bundle is built on each read, and its "ticketId" key has to match the argument
         * name the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionProductStatusImagesFragmentToCheckOutFragmentFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_productStatusImagesFragment_to_checkOutFragmentFragment
        
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    companion object {
        fun actionProductStatusImagesFragmentToTotalChargesFragment(
            ticketId: String
        ): NavDirections = ActionProductStatusImagesFragmentToTotalChargesFragment(ticketId)

        fun actionProductStatusImagesFragmentToCheckOutFragmentFragment(
            ticketId: String
        ): NavDirections = ActionProductStatusImagesFragmentToCheckOutFragmentFragment(ticketId)
    }
}
