/*
 * Puts a CustomerSignatureFragment into its under-observation state for one ticket. It reads the
 * ticket from local storage and goes on only when the sub-status is exactly "UO". It then switches
 * the fragment's UI to that state on the main thread. Next it looks up the ticket's associate
 * value for the object id taken from the partner resource. If that value exists, it loads the
 * value's attr10 image on the IO dispatcher and sets it as the signature pad's background.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadUnderObservationTicket(
    fragment: CustomerSignatureFragment,
    ticketId: String
) {
    val ticket = fragment.utilViewModel.localDataRepository.getTicket(ticketId)

    // The comparison is case-sensitive, so "uo" stops here too. A missing ticket returns without
    // changing the UI.
    if (ticket == null || !ticket.subStatus.equals(
            "UO",
            ignoreCase = false
        )
    ) return

    // Only this view change runs on the main dispatcher; the lookups below resume on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) { fragment.showUnderObservationState() }

    // With no partner resource, the state shown above stays without an image.
    val partnerResource = fragment.utilViewModel.localDataRepository.getPartnerResource() ?: return
    val objectId =
        partnerResource.MOBILE_CRM_TICKET_UNDER_OBSERVATION_ASSOCIATE_OBJECT_ID.toString()

    // Calling toString() on a null id gives the text "null", so this check catches an unset id as
    // well.
    if (objectId.equals("null", ignoreCase = true)) return

    // The lookup is keyed by the ticket's server id, not by the ticketId argument.
    val ticketAssociateValueForUnderObservation = fragment.utilViewModel.localDataRepository
        .getTicketAssociateValue(ticket.serverId.toString(), objectId)

    if (ticketAssociateValueForUnderObservation != null) {
        // Load the under-observation image off the main thread, then update the view on the main thread
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                println("#### ticketAssociateValueForUnderObservation.attr10.toString() ${ticketAssociateValueForUnderObservation.attr10}")
                println(
                    "#### Helper.getBitmapFromURL(ticketAssociateValueForUnderObservation.attr10) ${
                        Helper.getBitmapFromURL(
                            ticketAssociateValueForUnderObservation.attr10?.dropLast(1)
                        )
                    }"
                )

                // dropLast(1) removes the last character of attr10; a null attr10 is passed on as
                // null. The stored image is shown in the signature pad's place.
                val underObservationImage = Helper.getBitmapFromURL(
                    ticketAssociateValueForUnderObservation.attr10?.dropLast(1)
                )
                withContext(Dispatchers.Main) {
                    // A null bitmap leaves the background unchanged, and the progress dialog is
                    // still dismissed.
                    underObservationImage?.let { fragment.binding.signaturePad.background = BitmapDrawable(fragment.resources, it) }
                    fragment.dismissProgressDialog1()
                }
            }
        }
    }
}
