/*
 * Disposes a field-service ticket and reports the result through a LiveData of plain message
 * strings. It collects the ticket's stored associate-object values into a query-style string, asks
 * the server whether the ticket should be reassigned, and sends the dispose request.
 * callDisposeApi is the entry point: on the IO dispatcher it calls prepareRequestForDisposeAPi,
 * sends the request, and only after the server reports success updates the local ticket through
 * updateCheckInStatus and updateTicketIdSubStatus. The local repository is shared state: the
 * request builder may write attr5 and attr6 of the ticket's additional-details row before it reads
 * them back into the request.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.google.gson.JsonObject

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected preferences supply the current user's name, employee id and cM_ID, which go into
 * the request and into rows written locally.
 */
class SimpleDispositionScreenViewModel @Inject constructor(val remoteDataRepository: RemoteDataRepository, val localDataRepository: LocalDataRepository, val sharedPref: AppSharedPreferences)  : ViewModel() {


    /**
     * Receives "Success", "Please Try Again" or "Ticket Additional object id not found". Values
     * are set with postValue from the IO dispatcher, so an observer may see only the last of
     * several values posted in quick succession.
     */
    private val _disposeResponse = MutableLiveData<String>()
    val disposeResponse: LiveData<String> get() = _disposeResponse

    /**
     * objectId is the associate object whose attr1 fields go into the request; subStatus is sent
     * as the follow-up disposition and is stored locally on success.
     */
    fun callDisposeApi(ticketId:String, objectId:String, subStatus:String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When no local ticket exists for ticketId, the coroutine ends without posting
                // anything, so observers get no response.
                val localTicketEntity:TicketEntity  =  localDataRepository.getTicket(ticketId) ?: return@withContext
                            val disposeApiRequestModel =  prepareRequestForDisposeAPi(localTicketEntity,objectId,subStatus)

                            val disposeRes = remoteDataRepository.disposeApi(disposeApiRequestModel)

                            when (disposeRes) {

                                is ApiResponse.Success -> {
                                        // The comparison ignores case, and a null data or status
                                        // counts as failure because the nullable equals returns
                                        // false against a non-null string.
                                        if (disposeRes.data?.status.equals("Success", ignoreCase = true)) {

                                            // Local updates run only after the server confirms, so
                                            // a failed dispose leaves the ticket checked in with
                                            // its old sub-status.
                                            updateCheckInStatus(false,ticketId)

                                            // The assignee written here is the one stored on the
                                            // ticket before the dispose, not the reassignment
                                            // target sent in the request.
                                            updateTicketIdSubStatus(localTicketEntity.assignedTo.toString(),subStatus,ticketId)

                                            _disposeResponse.postValue("Success")

                                        }else{
                                            _disposeResponse.postValue("Please Try Again")
                                        }

                                }
                                // Other Handlers
                                else -> {
                                    // Every non-Success response gets the same retry message.
                                    _disposeResponse.postValue("Please Try Again")
                                }
                            }



                }
        }
    }

    /**
     * Builds the dispose request. Order matters: the reassignment check and the local attr5/attr6
     * write come before the additional-details loop, so the values just written are read back into
     * the field string. A null list from getAllTicketsAOFFromObjectId or getTicketAssociateValues
     * throws at its !! and ends callDisposeApi's coroutine before any response is posted.
     */
    private suspend fun prepareRequestForDisposeAPi(ticket:TicketEntity, objectId:String, subStatus:String): DisposeApiRequestModel {
        var empId=""
        var finalstring =""
        var additionalDetailsObjectId:String?=""
        var reassignedToId = ""
        var reassignedToName = ""
        var ticketSNo=""


            empId = ticket.empId.toString()
            val responseEmpObject = localDataRepository.getEmployee(empId)


            // A missing additional-details object id becomes an empty string, which later skips
            // the local write.
            additionalDetailsObjectId = localDataRepository.getPartnerResource().mOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID ?: ""

            var  ticketAssociateValueTableEntity: TicketAssociateValueEntity? = null

            val ticketObject  = JsonObject()
            ticketObject.addProperty("ticketId",ticket.ticketNumber ?: "")
            ticketObject.addProperty("followUpDisposition",subStatus)
                // The check sends the ticket number and the chosen sub-status, and its answer
                // decides who the ticket is assigned to.
                val reAssignmentTicketResponse = remoteDataRepository.ticketReassignmentCheckApi(ticketObject)
                // The response must carry both an id and a name; otherwise the current user
                // becomes the assignee.
                if(reAssignmentTicketResponse is ApiResponse.Success && reAssignmentTicketResponse.data?.reAssignmentEmployee?.id!=null && reAssignmentTicketResponse.data?.reAssignmentEmployee?.name!=null) {



                    if (!additionalDetailsObjectId.isNullOrEmpty()) {

                        ticketAssociateValueTableEntity = localDataRepository.getTicketAssociateValue(ticket.serverId.toString(), additionalDetailsObjectId)

                        // If a row already exists, it is updated in place with the current user's
                        // name and employee id; otherwise a new row with the same two values is
                        // inserted.
                        if (ticketAssociateValueTableEntity != null) {
                            // quotes are doubled so the values stay inside the SQL string literals
                            localDataRepository.executeRawQuery("UPDATE ticketAssociateValue SET attr5 = '" + sharedPref.userName?.replace("'", "''") + "'," + "attr6 = '" + sharedPref.employeeId?.replace("'", "''") + "' WHERE associatedWithId = '" + ticket.serverId + "' AND associatedObjectId = '" + additionalDetailsObjectId.replace("'", "''") + "'")


                        } else {

                            // The id comes from the UUID's high bits with the sign bit cleared, so
                            // it is never negative. toLong on the object id throws if the id is
                            // not numeric.
                            val ticketAssociateValueEntity = TicketAssociateValueEntity(
                                    id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                    associatedObjectId = additionalDetailsObjectId.toLong(),
                                    associatedObjectValue = "Ticket Additional Details",
                                    associatedWithId = JUtils.toLong(ticket.serverId.toString()),
                                    associatedWithType = "",
                                    cmId = sharedPref.cM_ID.toLong(),
                                    createdTime = ticket.createDate,
                                    creatorId = sharedPref.employeeId.toLong(),
                                    lastConversationId = "",
                                    lastModificationTime = ticket.lastModificationTime,
                                    attr5 = sharedPref.userName,
                                    attr6 = sharedPref.employeeId
                            )

                            localDataRepository.insertTicketAssociateValue(ticketAssociateValueEntity)


                        }
                    } else {
                        // This message is posted, but the request is still built and sent, so
                        // callDisposeApi's later post usually follows it.
                        _disposeResponse.postValue("Ticket Additional object id not found")
                    }



                    reassignedToId = reAssignmentTicketResponse.data?.reAssignmentEmployee?.id ?: ""
                    reassignedToName =  reAssignmentTicketResponse.data?.reAssignmentEmployee?.name ?: ""
                }else{
                    // In this fallback the ticket stays with the current user, and the unexpected
                    // response is logged with the ticket number.
                    reassignedToId = sharedPref.employeeId
                    reassignedToName = sharedPref.userNameFromResponse
                    AppLogger.sentryLoggerWithUserDetails("Dispose Reassignment: ticket - ${ticket.ticketNumber} and Response - ${ reAssignmentTicketResponse} ")
                }
            // reassignment target in the form "<employeeId>#<name>"
            val assignedTo = ""+reassignedToId +"#"+reassignedToName


            val productMACroId = localDataRepository.getPartnerResource().mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
            val ticketAssociateObjectTableEntity = localDataRepository.getTicketAssociateObjectFromObjectId(objectId)

            // When no associate object exists for objectId, both folderId and the id below become
            // the text "null".
            val folderId = ticketAssociateObjectTableEntity?.folderId.toString()
            // The field string always starts with this pair, which is prepended after both loops
            // finish.
            val associateObjectIds = "associate_object_ids=" + ticketAssociateObjectTableEntity?.id.toString() + "&"
            ticketSNo = ticket.serverId.toString()

            val nextFollowUpDate = ticket.nextFollowUpDate ?: ""

                val ticketAssociateObjectEntity = localDataRepository.getAllTicketsAOFFromObjectId(objectId)
            val ticketAssociateValueEntity = localDataRepository.getTicketAssociateValues(ticket.serverId.toString(), objectId)

                // Only the attr1 fields of objectId contribute; for each one, the last stored
                // value row that matches this ticket and object wins.
                for (i in ticketAssociateObjectEntity!!.indices) {
                    val columnName = ticketAssociateObjectEntity[i].columnName
                    if (columnName.equals("attr1")) {
                        var valueId = ""
                            for (ticketValue in ticketAssociateValueEntity!!) {
                                if (ticketValue.associatedWithId.toString() == ticketSNo && ticketValue.associatedObjectId.toString() == objectId && columnName.equals("attr1")) {
                                    valueId = ticketValue.attr1.toString()
                                }
                            }



                        // Empty values are left out, and so is the text "null" produced from a
                        // null attr1.
                        if (valueId != "" && valueId != "null" && valueId != null) {
                            // Example: object 3, field id 12 and attr1 value 55 add
                            // "obj3_attr12=55&".
                            finalstring += "obj" + ticketAssociateObjectEntity[i].objectId.toString() + "_attr" + ticketAssociateObjectEntity[i].id.toString() + "=" + valueId + "&"
                        }
                        println("#### finalString " + finalstring)
                    }
                }

            val additionalDetailsFields = localDataRepository.getAllTicketsAOFFromObjectId(additionalDetailsObjectId)
            val additionalDetailsTicketValueEntity =  localDataRepository.getTicketAssociateValues(ticket.serverId.toString(), additionalDetailsObjectId)

                // Collects attr5 and attr6 from the additional-details object. These hold the user
                // name and employee id written above when reassignment succeeded.
                for (i in additionalDetailsFields!!.indices) {
                    val columnName = additionalDetailsFields[i].columnName

                    if (columnName.equals("attr5") || columnName.equals("attr6")) {
                        var fieldValue = ""
                            for (ticketValue in additionalDetailsTicketValueEntity!!) {
                                // Unlike the attr1 loop, this compares associatedWithId to
                                // serverId directly instead of as strings.
                                if (ticketValue.associatedWithId == ticket.serverId && ticketValue.associatedObjectId.toString() == additionalDetailsObjectId) {
                                    println()
                                    if (columnName.equals("attr5")) {
                                        fieldValue = ticketValue.attr5.toString()
                                    } else if (columnName.equals("attr6")) {
                                        fieldValue = ticketValue.attr6.toString()
                                    }
                                }
                            }
                        val objectIdAO = additionalDetailsFields[i].objectId.toString()
                        val attributeId = additionalDetailsFields[i].id.toString()

                            if (!JUtils.isNullOrEmpty(fieldValue)) {
                                finalstring += "obj" + objectIdAO + "_attr" + attributeId + "=" + fieldValue + "&"
                            }

                    }
                }

            // Example: associate object id 7 with the pair above gives
            // "associate_object_ids=7&obj3_attr12=55&", followed by any additional-details pairs
            // in the order they were appended.
            finalstring = associateObjectIds + finalstring


           val serverId = ticket.serverId.toString()
           val ticketNumber = ticket.ticketNumber.toString()
           val folderIdValue = ticket.folderId.toString()

           // Two folder ids are passed: the first comes from the associate object record and the
           // last from the ticket itself. The source is fixed as "APP".
           return DisposeApiRequestModel(
                    assignedTo,
                    finalstring,
                    nextFollowUpDate,
                    "APP",
                    folderId,
                    subStatus,
                    "",
                    serverId,
                    ticketNumber,
                    folderIdValue
            )



        }


    /**
     * callDisposeApi passes false here to mark the ticket checked out after a successful dispose.
     */
    suspend fun updateCheckInStatus(checkIn: Boolean, ticketId: String) {
           localDataRepository.updateTicketCheckInSubStatus(checkIn,ticketId)
        }

    /**
     * Stores the assignee and sub-status for ticketId through the local repository.
     */
    suspend fun updateTicketIdSubStatus(assignTo: String, subStatus: String, ticketId: String) {

       localDataRepository.updateTicketSubStatus(assignTo,subStatus,ticketId)


    }

    }
