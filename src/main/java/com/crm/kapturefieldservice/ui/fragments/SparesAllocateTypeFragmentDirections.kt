/*
 * Builds the navigation actions that leave the spares-allocation screen: the scan route carries a
 * ticket id, and the estimate route carries a ticket id and a disposition type. Callers get a
 * NavDirections from a companion factory and hand it to a NavController, which reads actionId and
 * arguments.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means only the companion factories are used, so no instance is made.
 */
class SparesAllocateTypeFragmentDirections private constructor() {
    private data class ActionSparesAllocateTypeFragmentToAddOrderScanFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_sparesAllocateTypeFragment_to_addOrderScanFragment

        /**
         * Each read builds a fresh Bundle with ticketId under the key "ticketId".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionSparesAllocateTypeFragmentToEstimateAddOrderDisplayFragment(
        val ticketId: String,
        val dispositionType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_sparesAllocateTypeFragment_to_estimateAddOrderDisplayFragment

        /**
         * Both values are stored as Strings under their own key names, and empty strings pass
         * through unchanged.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("dispositionType", this.dispositionType)
            return result
        }
    }

    companion object {
        public fun actionSparesAllocateTypeFragmentToAddOrderScanFragment(ticketId: String):
                NavDirections = ActionSparesAllocateTypeFragmentToAddOrderScanFragment(ticketId)

        public fun actionSparesAllocateTypeFragmentToEstimateAddOrderDisplayFragment(ticketId: String,
                dispositionType: String): NavDirections =
                ActionSparesAllocateTypeFragmentToEstimateAddOrderDisplayFragment(ticketId,
                dispositionType)
    }
}
