/*
 * Builds the single navigation action from the QR detail screen to check-out. The companion
 * factory wraps the ticket id in a private NavDirections whose arguments bundle puts the id under
 * the "ticketId" key, and the private constructor makes that factory the only way to get one.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class QrDetailFragmentDirections private constructor() {
    private data class ActionQrDetailFragmentToCheckOutFragment(
        val ticketId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_qrDetailFragment_to_checkOutFragment
        
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    companion object {
        fun actionQrDetailFragmentToCheckOutFragment(ticketId: String): NavDirections =
            ActionQrDetailFragmentToCheckOutFragment(ticketId)
    }
}
