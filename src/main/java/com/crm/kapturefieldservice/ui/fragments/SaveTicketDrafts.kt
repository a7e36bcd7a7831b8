/*
 * Locks the ticket's data drafts, reads them back, copies each into a dataDraftModel, and sends
 * the list as one MobileDraftingDto through utilViewModel, keyed by server id and ticket number.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.api.data.model.dataDraft.MobileDraftingDto
import com.crm.kapturefieldservice.api.data.model.dataDraft.dataDraftModel

suspend fun TotalChargesFragment.saveTicketDrafts() {
    // A null ticket number falls back to an empty string here and below, so the update, the query
    // and the DTO use the same key.
    viewModel.localDataRepository.ticketsDao.updateDataDraftingIsEditableUsingTicketNumberAndFormKey(ticketDetails.ticketNumber ?: "", false)
    val dataDraftingEntityList =
        viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumber(ticketDetails.ticketNumber ?: "")
    val drafts = arrayListOf<dataDraftModel>()
    for (draft in dataDraftingEntityList) {
        drafts.add(
            dataDraftModel(
                draft.cmId,
                draft.empId,
                draft.additionalData,
                draft.createdDate,
                draft.dtoClassPath,
                draft.enabled,
                draft.formDataJson,
                draft.formKey,
                false,
                true,
                draft.jobDoneDataJson,
                draft.lastModificationDate,
                draft.ticketId,
                draft.ticketInfo
            )
        )
    }
    utilViewModel.saveDraftDataForTicket(
        MobileDraftingDto(
            ticketDetails.serverId.toString(),
            drafts,
            ticketDetails.ticketNumber ?: ""
        )
    )
}
