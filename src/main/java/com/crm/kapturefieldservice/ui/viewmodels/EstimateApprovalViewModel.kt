/*
 * Builds the request model for disposing a ticket on check-out. It first marks the ticket's
 * customer-details associate object as "Check Out" in local storage. It then resolves the
 * reference id and name for the current CM_ID and builds a form-style string of associate-object
 * fields from locally stored attr11 values. The local repository supplies all the data, so the
 * suspend calls run in sequence within one coroutine.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstimateApprovalViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {
    /**
     * Field-injected rather than passed to the constructor. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    suspend fun prepareRequestForDisposeAPi(ticketResponse: TicketEntity): DisposeApiRequestModel {

        val typeId = localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()

        // This runs before the associate values are read at the entityValues lookup. The attr11
        // loop therefore reads back what local storage holds after this update.
        localDataRepository.updateTicketAssociateObjectAttr11Value(
            ticketResponse.serverId.toString(),
            typeId,
            "Check Out"
        )

        val employee = localDataRepository.getEmployee(ticketResponse.empId.toString())

        lateinit var refName :String
        lateinit var refValue :String
        // For CM_ID "14067", the reference is the employee's parent name and the ticket's
        // assignedBy. Every other CM_ID uses the logged-in user's name and employee id.
        if (appSharedPreferences.CM_ID.equals("14067",ignoreCase = true)){
            refName = employee.parentEmpName.toString()
            refValue = ticketResponse.assignedBy.toString()
        }else{
            refName = appSharedPreferences.userNameFromResponse
            refValue = appSharedPreferences.employeeId
        }

        // Value first, then name. For example, refValue "55" and refName "Admin" give "55#Admin".
        val refIds = "${refValue}#${refName}"

        val ticketNumber = ticketResponse.ticketNumber.toString()
        val ticketServerId  = ticketResponse.serverId.toString()
        val nxtFollowUpDate = ticketResponse.nextFollowUpDate.toString()
        val folderId = ticketResponse.folderId.toString()

        val entityObjects = localDataRepository.getTicketAssociateObjectFromObjectId(typeId)

        // When no associate object is found, the safe call yields null, and toString turns it into
        // the text "null".
        val subFolderId = entityObjects?.folderId.toString()

        var aojFields = "associate_object_ids=" + entityObjects?.id.toString() + "&"

        val objectsKey = localDataRepository.getAllTicketsAOFFromObjectId(typeId)
        val entityValues = localDataRepository.getTicketAssociateValues(ticketResponse.serverId.toString(),typeId)
        var type = ""

        // Append the attr11 value of this ticket's associate object as a form field
        for (i in objectsKey.indices) {
            if (objectsKey[i].columnName.equals("attr11")) {
                var value = ""
                val typeServerId = ticketResponse.serverId
                // When several values match this ticket and object type, the last match wins.
                for (value1 in entityValues) {
                    if (value1.associatedWithId == typeServerId &&
                        value1.associatedObjectId.toString() == typeId
                    ) {
                        value = value1.attr11.toString()
                    }
                }
                val objectId = objectsKey[i].objectId.toString()
                val value2 = objectsKey[i].id.toString()
                // Empty values add no field, so type can stay empty.
                if (!JUtils.isNullOrEmpty(value)) {
                    // For example, objectId 7, key id 31 and value "Check Out" append
                    // "obj7_attr31=Check Out&".
                    type = "${type}obj${objectId}_attr$value2=$value&"
                }
            }
        }

        // The result keeps the trailing "&", for example
        // "associate_object_ids=12&obj7_attr31=Check Out&".
        aojFields = "$aojFields$type"
        // The arguments are positional. CM_ID "1000144" picks "SPR" and every other CM_ID picks
        // "PNA".
        return DisposeApiRequestModel(
            refIds,
            aojFields,
            nxtFollowUpDate,
            "APP",
            subFolderId,
            if (appSharedPreferences.CM_ID.equals("1000144",ignoreCase = true)) "SPR" else "PNA",
            "",
            ticketServerId,
            ticketNumber,
            folderId
        )
    }

}
