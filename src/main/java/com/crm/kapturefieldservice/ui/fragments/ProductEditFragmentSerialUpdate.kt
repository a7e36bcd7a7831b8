/*
 * Copies the serial number from a validation response into attribute 4 of the current ticket's
 * product-details associate object, whose id comes from the partner resources.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse

internal suspend fun ProductEditFragment.updateAssociateFromSerial(response: SerialNumberValidationResponse) {
        val associateObjectId =
            viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
        // Nothing is written when no object id is configured, and a null serial is stored as an
        // empty string.
        if (associateObjectId.isNotEmpty())
            viewModel.localDataRepository.updateTicketAssociateObjectAttr4Value(
                ticketEntity?.serverId.toString(),
                associateObjectId,
                response.SERIAL_NUMBER ?: ""
            )
    }
