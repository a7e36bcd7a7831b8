/*
 * Looks up the ticket's product-details associate value and stores it on the fragment.
 */
package com.crm.kapturefieldservice.ui.fragments

class EstimateCartInitializeCoroutine(private val fragment: EstimateCartFragment) {

        suspend operator fun invoke() {


            // A missing partner resource or field leaves ticketAssociateObjectId null.
            val ticketAssociateObjectId = fragment.viewModel.localDataRepository.getPartnerResource()?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?.toString()

            // Both ticket details and the id must be present. Otherwise ticketAssociateValue keeps
            // whatever value it already had.
            if (fragment.ticketDetails != null && ticketAssociateObjectId != null)
            fragment.ticketAssociateValue = fragment.viewModel.localDataRepository.getTicketAssociateValue(
                fragment.ticketDetails?.serverId.toString(),
                ticketAssociateObjectId
            )
        }
}
