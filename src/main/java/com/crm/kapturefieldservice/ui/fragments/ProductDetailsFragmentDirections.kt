/*
 * Builds the NavDirections values for the two navigation actions that leave the product details
 * screen. Callers use the companion functions, which wrap a ticket id and fragment name in private
 * data classes. When navigation runs, those classes pack both strings into a Bundle and report the
 * matching action id.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means this class is only used through its companion functions.
 */
class ProductDetailsFragmentDirections private constructor() {

    private data class ActionProductDetailsFragmentToSubDispositionFragment(
        val ticketId: String,
        val fragmentName: String
    ) : NavDirections {

        /**
         * A new Bundle is built on each read, and its keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", ticketId)
                result.putString("fragmentName", fragmentName)
                return result
            }

        override val actionId: Int
            get() = R.id.action_productDetailsFragment_to_subDispositionFragment
    }

    private data class ActionProductDetailsFragmentToProductEditFragment(
        val ticketId: String,
        val fragmentName: String
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", ticketId)
                result.putString("fragmentName", fragmentName)
                return result
            }

        override val actionId: Int
            get() = R.id.action_productDetailsFragment_to_productEditFragment
    }

    companion object {

        /**
         * Returns the NavDirections interface, so callers never touch the private classes.
         */
        fun actionProductDetailsFragmentToSubDispositionFragment(
            ticketId: String,
            fragmentName: String
        ): NavDirections =
            ActionProductDetailsFragmentToSubDispositionFragment(
                ticketId, fragmentName
            )

        /**
         * Same arguments as the sub-disposition action; only the action id differs.
         */
        fun actionProductDetailsFragmentToProductEditFragment(
            ticketId: String,
            fragmentName: String
        ): NavDirections =
            ActionProductDetailsFragmentToProductEditFragment(
                ticketId, fragmentName
            )
    }
}
