/*
 * Loads the ticket and its product and QR associate records into the fragment, then fills
 * listOfWarrantyDays with the warranty-day choices. When the partner resource allows editing
 * extended warranty days, the choices come from a serialized field and the function returns early.
 * Otherwise a single entry is built from the ticket's associate record.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import com.crm.kapturefieldservice.R

suspend fun RepairInProgressTypeBFragment.loadWarrantyData() {
    val partnerResource = viewModel.localDataRepository.getPartnerResource()
    val associateObjectId: String? =
        partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
    // With no ticketId, the ticket and both associate records keep whatever values the fragment
    // already held.
    ticketId?.let {
        if (associateObjectId != null) {
            ticket = viewModel.localDataRepository.getTicket(it)
            ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
                ticket?.serverId.toString(),
                associateObjectId!!
            )
            // Only for this CM_ID are the labels renamed and the model name row shown.
            if (sharedPreferences.CM_ID.equals("1000100", ignoreCase = true)) {
                binding.llModelName.visibility = View.VISIBLE
                binding.observedNatureOfComplaintTv.text = "Symptom description"
                binding.defectCodeTv.text = "Defect description"
            }
            val master = viewModel.localDataRepository.getPartnerResource()
            // This shadows the outer id with the QR object id, so the product id is still the one
            // used further down.
            val associateObjectId = master?.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            qrTicketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
                ticket?.serverId.toString(),
                associateObjectId
            )
        }
    }
    extendedWarrantyEnabled =
        partnerResource?.MOBILE_CRM_TICKET_EXTENDED_WARRANTY == "1"
    isExtendedWarrantyEditable =
        partnerResource?.MOBILE_CRM_ADD_EXTENDED_WARRANTY_DAYS ?: "0"
    if (isExtendedWarrantyEditable == "1") {
        if (associateObjectId != null) {
            listOfWarrantyDays.clear()
            val warrantyDays = viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                "attr11",
                associateObjectId!!
            )
            // Returning here leaves the list cleared but empty.
            if (warrantyDays.isNullOrEmpty()) {
                return
            }
            // For example, "30####60" gives [select prompt, "0 Day", "30", "60"].
            val warrantyDaysList = warrantyDays.split("####")
            listOfWarrantyDays.add(getString(R.string.select_days))
            listOfWarrantyDays.add("0 Day")
            for (day in warrantyDaysList) {
                listOfWarrantyDays.add(day)
            }
            return
        }
    }
    // If no associate record was loaded, the list is left unchanged.
    if (ticketAssociateValue != null) {
        listOfWarrantyDays.clear()
        // These two CM_IDs read attr30 instead of attr11, with the same "Days" and "0 Day" rules.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            if ((!ticketAssociateValue?.attr30.isNullOrEmpty()) && ticketAssociateValue?.attr30 != "NA") {
                listOfWarrantyDays.add("${ticketAssociateValue?.attr30} Days")
            } else {
                listOfWarrantyDays.add("0 Day")
            }
        } else {
            // An attr11 of "90" gives ["90 Days"]; an empty, null or "NA" value gives ["0 Day"].
            if ((!ticketAssociateValue?.attr11.isNullOrEmpty())
                && ticketAssociateValue?.attr11 != "NA"
            ) {
                listOfWarrantyDays.add("${ticketAssociateValue?.attr11} Days")
            } else {
                listOfWarrantyDays.add("0 Day")
            }
        }
    }
}
