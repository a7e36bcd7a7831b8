/*
 * Builds the navigation request from the DispositionTypeD screen to the check-out screen: the
 * companion factory wraps a ticket id in a private NavDirections that supplies the action id and
 * the argument Bundle.
 */
package com.crm.kapturefieldservice.ui.fragments.services

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class DispositionTypeDFragmentDirections private constructor() {
    private data class ActionDispositionTypeDFragmentToCheckOutFragment(
        val ticketId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_DispositionTypeD_Fragment_to_checkOutFragment

        /**
         * A new Bundle is built on every read, with the ticket id stored under the "ticketId" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", this.ticketId)
                return result
            }
    }

    companion object {
        fun actionDispositionTypeDFragmentToCheckOutFragment(ticketId: String): NavDirections =
            ActionDispositionTypeDFragmentToCheckOutFragment(ticketId)
    }
}
