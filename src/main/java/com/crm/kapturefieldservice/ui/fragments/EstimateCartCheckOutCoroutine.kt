/*
 * Closes the estimate step for the fragment's ticket. It reads the customer-details associate
 * object id from the partner resource and loads the ticket. It then writes "Check Out" into that
 * associate object's value, clears the check-in sub-status, shows a toast and navigates to the
 * check-out screen. Nothing is updated, shown or navigated unless both the ticket and the id were
 * found.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.widget.Toast
import androidx.navigation.fragment.findNavController

class EstimateCartCheckOutCoroutine(private val fragment: EstimateCartFragment) {

        suspend operator fun invoke() {

            val partnerResourceEntity =
                fragment.viewModel.localDataRepository.getPartnerResource()
            val customerTicketAssociateObjectId =
                partnerResourceEntity!!.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID

            val ticketEntity =
                fragment.viewModel.localDataRepository.getTicket(fragment.ticketId)

            if (ticketEntity != null && customerTicketAssociateObjectId != null) {

                // The associate update is keyed by the ticket's server id, while the sub-status
                // update uses the local ticketId.
                fragment.viewModel.localDataRepository.updateTicketAssociateObjectAttr11Value(
                    ticketEntity.serverId.toString(),
                    customerTicketAssociateObjectId,
                    "Check Out"
                )

                fragment.viewModel.localDataRepository.updateTicketCheckInSubStatus(
                    false,
                    fragment.ticketId
                )

                Toast.makeText(fragment.requireContext(), "Estimation Done", Toast.LENGTH_SHORT).show()

                fragment.findNavController().navigate(
                    EstimateCartFragmentDirections.actionEstimateCartFragmentToCheckOutFragment(
                        fragment.ticketId
                    )
                )
            }


        }
}
