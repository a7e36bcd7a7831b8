/*
 * Builds the single navigation action out of the stand-by product delivered screen, toward the
 * repaired product delivered screen, with the ticket id as its String argument.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class StandByProductDeliveredFragmentDirections private constructor() {
    private data class ActionDispositionFragmentToRepairedProductDeliveredFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_dispositionFragment_to_RepairedProductDeliveredFragment

        /**
         * Each read builds a new Bundle with the ticket id under "ticketId"; an empty id is passed
         * through as it is.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    companion object {
        public fun
                actionDispositionFragmentToRepairedProductDeliveredFragment(ticketId: String):
                NavDirections = ActionDispositionFragmentToRepairedProductDeliveredFragment(ticketId)
    }
}
