/*
 * Loads the short-code list for a ticket's product and posts it to the view model's LiveData. The
 * ticket's product-details associate value supplies a SKU, the SKU resolves to a local product,
 * and that product's server id is sent to the remote repository.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.utils.ApiResponse

internal suspend fun validateAllProductWiseShortCode(viewModel: RepairInProgressViewModel, ticketId: String) {
    val ticketResponseInner = viewModel.localDataRepository.getTicket(ticketId)

    val partnerResourceResponse = viewModel.localDataRepository.getPartnerResource()
    // When no ticket matches the id, nothing is posted.
    ticketResponseInner?.let {
        val productDetailsValue =
            viewModel.localDataRepository.getTicketAssociateValue(
                ticketResponseInner.serverId.toString(),
                partnerResourceResponse.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
            )
        if (productDetailsValue == null) {
            // With no associate value, an empty list is posted and no remote call is made.
            viewModel._allProductWiseShortCodeResponse.postValue(emptyList())
            return
        }
        val productEntity = viewModel.localDataRepository.commonDao.getProductBySkuCode(productDetailsValue.attr5.toString())
        // If no product has that SKU, the id sent is the text "null".
        val result = viewModel.remoteDataRepository.validateAllProductWiseShortCode(productEntity?.serverId.toString())
        println("#### ticketResponse productId here is " + ticketResponseInner.productId)
        when (result) {
            is ApiResponse.Success -> {
                viewModel._allProductWiseShortCodeResponse.postValue(result.data?.SHORT_CODE_LIST)
            }

            else -> {
                // Any non-success result posts an empty list.
                viewModel._allProductWiseShortCodeResponse.postValue(emptyList())
            }
        }
    }
}
