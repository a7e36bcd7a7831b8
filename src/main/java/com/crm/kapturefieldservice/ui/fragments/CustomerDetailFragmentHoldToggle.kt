/*
 * Flips the fragment's hold flag and sends it, with the ticket number, to the view model. It then
 * sets the hold label and check-in visibility to match, opens checkout with the ticket id and
 * dismisses the given dialog.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R

internal fun CustomerDetailFragment.toggleTicketHold(dialog: Dialog) {
    isTicketOnHold = !isTicketOnHold
    viewModel.updateIsTicketOnHold(isTicketOnHold, ticketDetails.ticketNumber.toString())
    println("####checkTT $isTicketOnHold")
    if (!isTicketOnHold) {
        binding.tvOnHold.text = getString(R.string.Hold_ticket)
        binding.tvCheckIn.visibility = View.VISIBLE
    } else {
        binding.tvOnHold.text = getString(R.string.On_Hold)
        // INVISIBLE rather than GONE keeps the check-in view's space, so nearby views do not
        // shift.
        binding.tvCheckIn.visibility = View.INVISIBLE
    }

    // Navigate to the checkout page
    findNavController().navigate(
        MainTicketDetailsFragmentDirections
            .actionTicketDetailsFragmentToCheckOutFragment(
                ticketDetails.id.toString()
            )
    )
    dialog.dismiss()
}
