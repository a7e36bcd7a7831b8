/*
 * Places a spare-part order by building a request from the associate value, the selected cart
 * items, the stored ticket and the remark, then sending it. On a "Success" status it copies each
 * SPARE_REQUESTED entry into a PurchaseOrderList row and inserts them. It then sets the ticket's
 * sub-status for assignedTo and posts "Success" to _sparePartOrderApiResponse. A rejected or
 * failed call posts the same generic message to _error and stores nothing.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.PurchaseOrderList
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Partner

suspend fun SparePartViewModel.callCalculateApis(ticketId: String, ticketAssociateValueEntity: TicketAssociateValueEntity?, selectedItems: List<CartItemEntity>, remark: String, assignedTo:String) {
    // The ticket is required: the !! below throws if ticketId has no stored ticket.
    val ticket = localDataRepository.getTicket(ticketId)
    val jsonRequestForSparePartOrderApi =
        prepareSparePartOrderApiRequest(
            ticketAssociateValueEntity,
            selectedItems,
            ticket!!,
            remark
        )

    println("#### jsonRequestForSparePartOrderApi $jsonRequestForSparePartOrderApi")

    when (val response = remoteDataRepository.sparePartRequestOrder(jsonRequestForSparePartOrderApi)) {
        is ApiResponse.Success -> {

            val orderResponse = response.data
            if ("Success".equals(orderResponse?.status, ignoreCase = true)) {
                // A success status without SPARE_REQUESTED stores no purchase orders, but the
                // sub-status still changes and success is posted.
                val spareRequested = orderResponse?.SPARE_REQUESTED.orEmpty()

                // Each server entry is copied field by field into a new entity, keeping the list
                // order.
                val purchaseOrderList: MutableList<PurchaseOrderList> = ArrayList<PurchaseOrderList>()
                for (i in spareRequested.indices) {
                    val purchaseOrder = com.crm.kapturefieldservice.room.entity.PurchaseOrderList()
                    purchaseOrder.id = spareRequested[i].id
                    purchaseOrder.creator_id = spareRequested[i].creator_id
                    purchaseOrder.qunatity = spareRequested[i].qunatity
                    purchaseOrder.cmId = spareRequested[i].cmId
                    purchaseOrder.ticketNumber = spareRequested[i].ticketNumber
                    purchaseOrder.productId = spareRequested[i].productId
                    purchaseOrder.status = spareRequested[i].status
                    purchaseOrderList.add(purchaseOrder)
                }
                // Runs even when the list is empty, before the sub-status changes.
                localDataRepository.commonDao.insertPurchaseOrderList(purchaseOrderList)
                // The new sub-status depends on the client the CM id belongs to
                val subStatus = if (!"1000144".equals(appSharedPreferences.CM_ID, ignoreCase = true) && !ClientUtils.matchCmIdToClient(appSharedPreferences.CM_ID,
                        Partner.FROOTLE)) "PNA" else "SPR"
                // For example, CM_ID "1000144" or one that matches FROOTLE gives "SPR", and any
                // other CM_ID gives "PNA".
                localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
                _sparePartOrderApiResponse.postValue("Success")
            }else{
                // Uses the same text as a failed call, unlike the dispose flows, which post the
                // server reason.
                _error.postValue("Something went wrong")

            }

        }
        else -> {
            _error.postValue("Something went wrong")
        }
    }
}
