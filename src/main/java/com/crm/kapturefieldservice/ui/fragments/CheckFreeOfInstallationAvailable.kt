/*
 * Fills the fragment's free installation, free pipe and free fastener option lists from stored
 * associate-object fields, keyed by the partner resource's object id. Each list reads its own
 * field, and falls back to No and Yes when nothing is stored.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.utils.JUtils

suspend fun TotalChargesFragment.freeOfInstallationCheck() {
    try {
        val partnerResource =
            viewModel.localDataRepository.getPartnerResource()
        // With no partner resource or object id, all three lists keep their current values.
        if (partnerResource == null) return
        val objectId = partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
        if (JUtils.isNullOrEmpty(objectId)) return
        val query =
            "SELECT serializedValue FROM ticketAssociateObjectField WHERE objectId = $objectId and displayName = \"Free Installation\";"
        val list = totalChargesViewModel.localDataRepository.getStringDataUsingRawQuery(query)
        // A stored value "A####B" splits into the entries A and B, while an empty result gives No
        // then Yes.
        freeInstallationList = if (JUtils.isNullOrEmpty(list)) {
            listOf("No", "Yes")
        } else {
            list!!.split("####")
        }

        val query1 =
            "SELECT serializedValue FROM ticketAssociateObjectField WHERE objectId = $objectId and displayName = \"Free Pipe\";"
        val list1 = totalChargesViewModel.localDataRepository.getStringDataUsingRawQuery(query1)
        freePipeList = if (JUtils.isNullOrEmpty(list1)) {
            listOf("No", "Yes")
        } else {
            list1!!.split("####")
        }

        val query2 =
            "SELECT serializedValue FROM ticketAssociateObjectField WHERE objectId = $objectId and displayName = \"Free Fastener\";"
        val list2 = totalChargesViewModel.localDataRepository.getStringDataUsingRawQuery(query2)
        freeFastenerList = if (JUtils.isNullOrEmpty(list2)) {
            listOf("No", "Yes")
        } else {
            list2!!.split("####")
        }
    } catch (e: Exception) {
        // Lookup failures leave the option lists as they were
    }
}
