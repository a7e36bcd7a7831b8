/*
 * Prepares dispose requests for a ticket in three flows that differ in how the appointment date is
 * stored and which attribute columns are sent, and offers small fire-and-forget updates of ticket
 * status and dates. Each prepare method reads the partner resource from local storage, marks the
 * ticket's customer-details record as checked out, may write a new appointment window, then calls
 * the remote reassignment check to pick an assignee encoded as id#name. It then reads selected
 * columns from the ticket's local associate-value rows and joins them into one ampersand-separated
 * string, returned with the ticket ids in a DisposeApiRequestModel. The injected preferences are
 * shared by all flows and must be set before any prepare method runs, while the call wrappers only
 * launch work on the IO dispatcher in viewModelScope.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.ticket.TicketReAssignmentResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories come in through constructor injection. The local one serves tickets, associate
 * objects, their attribute definitions and stored values, and the remote one is used only for the
 * reassignment check. Work started here runs in viewModelScope, so coroutines still running are
 * cancelled when the ViewModel is cleared.
 */
class PendingScheduledViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository,
) : ViewModel() {

    /**
     * Field-injected after construction, so it can only be read once injection has finished;
     * reading it earlier throws UninitializedPropertyAccessException. The prepare methods read
     * CM_ID, employeeId, userName and userNameFromResponse from it to choose the assignee and to
     * stamp new rows.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Mutable holders for a message text and an error text; response and error below hand out
     * these same objects typed as LiveData for observers.
     */
    val _response = MutableLiveData<String>()
    val _error = MutableLiveData<String>()
    val response: LiveData<String> get() = _response
    val error: LiveData<String> get() = _error

    /**
     * Looks up one serialized value by attribute and object id in local storage and never returns
     * null. Null arguments are turned into empty strings before the lookup, so the repository
     * always receives non-null keys.
     */
    suspend fun getSerializedValueFromTicketAssociateObjectFields(
        attr: String?,
        objectId: String?
    ): String {
        return localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
            attr.orEmpty(),
            objectId.orEmpty()
        ).let {
            // A null or empty result both come back as empty text, and any other value is returned
            // as is; for example, a stored "abc" is returned as "abc".
            if (it != null && it != "" && it.length > 0) {
                it
            } else {
                ""
            }
        }
    }

    //Pending and Reschedule dispose api called here
    fun callDisposeApiForPendingOrReschedule(
        assignedTo: String,
        ticketId: String,
        ticketResponse: TicketEntity,
        updateDate: String?,
        updateSubStatus: String?,
    ) {
        // Runs the work in viewModelScope on the IO dispatcher and passes the arguments, reordered
        // with the ticket first, to the other callDisposeApiForPendingOrReschedule overload. The
        // caller gets no result back, and ticketId and assignedTo are passed through untouched.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                callDisposeApiForPendingOrReschedule(
                    ticketResponse,
                    updateDate,
                    updateSubStatus,
                    ticketId,
                    assignedTo
                )
            }
        }
    }

    /**
     * With no partner resource it returns a bare request carrying only the source "APP" and the
     * sub status. Otherwise it marks the customer record checked out, stores the new appointment
     * window, picks the assignee through the reassignment check, and joins service-center
     * attr9/attr12, customer attr15 and additional-detail attr5/attr6 values into the attribute
     * string. These local writes happen whether or not the returned request is ever sent.
     */
    suspend fun prepareRequestForDisposeAPiForPendingOrReschedule(
        ticketResponse: TicketEntity?,
        updateDate: String?,
        updateSubStatus: String?
    ): DisposeApiRequestModel {
        val partnerResource = localDataRepository.getPartnerResource()
        // Fallback request, returned untouched when no partner resource is stored;
        // updateSubStatus.toString() turns a null sub status into the text "null".
        var disposeObject = DisposeApiRequestModel(
            "",
            "",
            "",
            "APP",
            "",
            updateSubStatus.toString(),
            "",
            "",
            "",
            ""
        )
        // Every step that needs object ids from the partner resource is inside this block, so a
        // missing resource skips all local writes and the network call.
        if (partnerResource != null) {
            // Because the configured ids go through toString, a null id arrives as the text
            // "null", not as empty text.
            val associateObjectId =
                partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            val serviceCenterAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            // Target pattern for the reformatted start time and for Helper's end-time calculation;
            // when the partner resource leaves it null, "yyyy-MM-dd HH:mm:ss" is used.
            val dateFormat = partnerResource.MOBILE_CRM_APPOINTMENT_SMS_DATE_FORMAT ?: "yyyy-MM-dd HH:mm:ss"
            // A missing additional-details object id falls back to "". The reassignment lookups
            // and the insert below are then skipped.
            val additionalDetailAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID.let {
                    if (it == null) {
                        ""
                    } else {
                        it
                    }
                }
            //Change the ticket "Check In" and "Cheched Out" status
            if (associateObjectId.length > 0) {
                // Sets attr11 of the ticket's customer-details row to "Check Out"; skipped only
                // when the customer-details id text is empty.
                localDataRepository.updateTicketAssociateObjectAttr11Value(
                    ticketResponse?.serverId.toString(), associateObjectId, "Check Out"
                )
            }
            //Saving endTime for ticket in ticketAssociateValue
            val currentDate = updateDate.toString()
            // The incoming date is expected as "yyyy/MM/dd HH:mm". It is parsed and reformatted
            // into dateFormat only to feed Helper, so the stored value still begins with the
            // original text. Any exception, a parse failure included, sends the raw text to Helper
            // instead, and both paths store the same shape.
            try {
                val parsedDate = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(currentDate)
                val formattedDate = SimpleDateFormat(dateFormat).format(parsedDate)
                val currentDateAfterTwoHour: String? = Helper.getAppointmentDateAfter2Hour(formattedDate, appSharedPreferences,dateFormat)
                // The window is stored as "start - end": with start S and Helper result E the
                // value is "S - E". If Helper returns null, the end part reads "null".
                val updatedAppointmentDate: String = currentDate + " - " + currentDateAfterTwoHour
                println("####updatedAppointmentDate- currentDate:$currentDate and currentDateAfterTwoHour: $currentDateAfterTwoHour")
                // Writes the window into attr15 of the ticket's customer-details row. The customer
                // attribute loop below reads attr15 back, so this write must come first for the
                // new window to reach the request.
                localDataRepository.updateTicketAssociateValueForAttr15(ticketResponse?.serverId.toString(),associateObjectId,updatedAppointmentDate)

            }catch (e:Exception){
                // Fallback when parsing or formatting fails: the unparsed date text goes to Helper
                // with the same dateFormat, and the same "start - end" value is written to attr15.
                val currentDateAfterTwoHour: String? = Helper.getAppointmentDateAfter2Hour(currentDate, appSharedPreferences,dateFormat)
                val updatedAppointmentDate: String = currentDate + " - " + currentDateAfterTwoHour
                println("#### Date In 2 Hour is currentDate $currentDate")
                println("#### Date In 2 Hour is currentDateAfterTwoHour $currentDateAfterTwoHour")
                println("#### Date In 2 Hour is updatedAppointmentDate $updatedAppointmentDate")
                localDataRepository.updateTicketAssociateValueForAttr15(ticketResponse?.serverId.toString(),associateObjectId,updatedAppointmentDate)
            }
            // Local employee record for the ticket's empId; in this flow only its parentEmpName is
            // used, and only on the fallback path for the single CM_ID matched below.
            val employee = localDataRepository.getEmployee(ticketResponse?.empId.toString())
            var employeeName = ""
            var employeeId = ""

            // Request body for the reassignment check. ticketId carries the ticket number (empty
            // when missing), not the server id, and followUpDisposition carries the sub status as
            // given.
            val obj = JsonObject()
            val ticketId = ticketResponse?.ticketNumber ?: ""
            obj.addProperty("ticketId", ticketId)
            obj.addProperty("followUpDisposition", updateSubStatus)
            val response = remoteDataRepository.ticketReassignmentCheckApi(obj)
            println("#### response is $response")
            //If the reassignment check returns an employee, the ticket is disposed to that employee
            if (response is ApiResponse.Success) {
                // Only a Success result is inspected. Its payload is cast to
                // TicketReAssignmentResponse, and reAssignmentEmployee counts only when both id
                // and name are present; any other outcome falls to the preference-based assignee.
                val ticketReAssignmentResponse = response.data
                val reassignee = (ticketReAssignmentResponse as TicketReAssignmentResponse?)?.reAssignmentEmployee
                if (reassignee?.id != null && reassignee.name != null) {
                    //ReAssigned Employee Additional Details
                    var getExistingValue: TicketAssociateValueEntity? = null
                    // Records the reassignment in the additional-details row. A new row is
                    // inserted when none exists for this ticket and object; otherwise attr5 and
                    // attr6 of the existing row are overwritten. Both paths take userName and
                    // employeeId from preferences, that is the signed-in user, not the reassignee.
                    if (additionalDetailAssociateObjectId.isNotEmpty()) {
                        getExistingValue =
                            localDataRepository.getTicketAssociateValue(ticketResponse?.serverId.toString(),additionalDetailAssociateObjectId)
                        if (getExistingValue == null) {
                            // Built only when ticketResponse is non-null. The id is the UUID's
                            // high 64 bits with the sign bit cleared, so it is never negative:
                            // bits equal to -5 become 9223372036854775803. The object id, CM_ID
                            // and employeeId must be numeric text, because toLong throws
                            // otherwise. Both date fields get today's ISO date from
                            // LocalDate.now(), and the last two arguments carry userName and
                            // employeeId.
                            val ticketAssociateValueEntity = ticketResponse?.let {
                                TicketAssociateValueEntity(
                                    UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                    additionalDetailAssociateObjectId.toLong(),
                                    "Ticket Additional Details",
                                    it.serverId,
                                    "",
                                    appSharedPreferences.CM_ID.toLong(),
                                    LocalDate.now().toString(),
                                    appSharedPreferences.employeeId.toLong(),
                                    "",
                                    LocalDate.now().toString(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    appSharedPreferences.userName,
                                    appSharedPreferences.employeeId
                                )
                            }
                            if (ticketAssociateValueEntity != null) {
                                localDataRepository.insertTicketAssociateValue(
                                    ticketAssociateValueEntity
                                )
                            }
                        } else {
                            // Raw SQL text: each apostrophe in the user name is doubled so the
                            // name stays inside its quoted literal, so a name with one apostrophe
                            // is written with two. The employee id, server id and object id are
                            // inserted as they are.
                            val updateAdditionalDetail =
                                "UPDATE ticketAssociateValue SET attr5 = '${appSharedPreferences.userName?.replace("'", "''")}',attr6 = '${appSharedPreferences.employeeId}' WHERE associatedWithId = '${ticketResponse?.serverId}' AND associatedObjectId = '${additionalDetailAssociateObjectId}'"
                            localDataRepository.executeRawQuery(updateAdditionalDetail)
                        }
                    }
                    // Id and name were already checked for null above, so these take the
                    // reassignee's values directly; assignedTo below becomes "id#name".
                    employeeId = reassignee.id.let { it } ?: ""
                    employeeName = reassignee.name.let { it } ?: ""
                } else {
                    // No reassignee returned. For the one CM_ID compared here, the ticket goes
                    // back to assignedBy, named with the employee record's parent name (empty when
                    // there is no record); for any other CM_ID it stays with the signed-in user
                    // from preferences.
                    if (appSharedPreferences.CM_ID.equals("14067", true)) {
                        employeeId = ticketResponse?.assignedBy.toString()
                        employeeName = employee?.parentEmpName ?: ""
                    } else {
                        employeeId = appSharedPreferences.employeeId
                        employeeName = appSharedPreferences.userNameFromResponse
                    }
                }
            } else {
                // Same fallback as a successful check without a reassignee, used when the check
                // result is not a Success.
                if (appSharedPreferences.CM_ID.equals("14067", true)) {
                    employeeId = ticketResponse?.assignedBy.toString()
                    employeeName = employee?.parentEmpName ?: ""
                } else {
                    employeeId = appSharedPreferences.employeeId
                    employeeName = appSharedPreferences.userNameFromResponse
                }
            }
            // Assignee encoded as id and name joined by '#': id 42 and name N give "42#N".
            val assignedTo = employeeId + "#" + employeeName
            val ticketNumber = ticketResponse?.ticketNumber.toString()
            val associateWithId = ticketResponse?.serverId.toString()
            // The trigger time is the raw updateDate text, not the reformatted one; a null date
            // becomes "null".
            val triggerAt = updateDate.toString()
            val folderId = ticketResponse?.folderId.toString()
            val associateObjectFolderId =
                localDataRepository.getTicketAssociateObjectFromObjectId(associateObjectId)
            // The customer-details associate object supplies two values: its folderId goes into
            // the request, and its id starts the attribute string as "associate_object_ids=<id>&".
            // When no object is found, both become the text "null".
            val associateObjectFolderIdValue = associateObjectFolderId?.folderId.toString()
            val associateObjectIds =
                "associate_object_ids=" + associateObjectFolderId?.id.toString() + "&"
            //Getting the ticketID_AttrID value from Service Center objectID
            var associateObjectAttrId = ""
            //Getting the attributeValuesForServiceCenter as String
            val attributesServiceCenter =
                localDataRepository.getAllTicketsAOFFromObjectId(serviceCenterAssociateObjectId)
            // Stored values for the service-center object; rows are matched again below on ticket
            // server id and object id before a column is read.
            val attributeValuesForServiceCenter =
                localDataRepository.getTicketAssociateValues(
                    ticketResponse?.serverId.toString(),
                    serviceCenterAssociateObjectId
                )
            // For each service-center attribute definition whose column is attr9 or attr12, that
            // column is read from the matching value rows, and when several rows match the last
            // one wins. A value that JUtils.isNullOrEmpty does not flag is appended as
            // "obj<objectId>_attr<attrId>=<value>&"; object 12, attribute 34 and value V give
            // "obj12_attr34=V&".
            if (attributesServiceCenter != null && attributesServiceCenter.isNotEmpty()) {
                for (i in attributesServiceCenter.indices) {
                    val columnName = attributesServiceCenter[i]?.columnName
                    val tcId = ticketResponse?.serverId
                    if(columnName == "attr9" || columnName == "attr12"){
                        // With no value rows at all the value is empty text, so the check below
                        // leaves this attribute out.
                        val attrName = if (attributeValuesForServiceCenter != null && attributeValuesForServiceCenter.isNotEmpty()) {
                            var attrName = ""
                            for (item in attributeValuesForServiceCenter) {
                                if (item?.associatedWithId == tcId && item?.associatedObjectId.toString() == serviceCenterAssociateObjectId) {
                                    if (columnName == "attr9") {
                                        println("#### attr9 " + item?.attr9)
                                        attrName = item?.attr9.toString()
                                    } else {
                                        println("#### attr12 " + item?.attr12)
                                        attrName = item?.attr12.toString()
                                    }
                                }
                            }
                            attrName
                        } else ""
                        val associateId: String = attributesServiceCenter[i]?.objectId.toString()
                        val attrId: String = attributesServiceCenter[i]?.id.toString()
                        if (!JUtils.isNullOrEmpty(attrName)) associateObjectAttrId += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                    }
                }
            }
            //Getting the attributeValuesForCustomer as Object
            val attributeValuesForCustomer = localDataRepository.getTicketAssociateValues(
                ticketResponse?.serverId.toString(),
                associateObjectId
            )
            val attributesCustomer =
                localDataRepository.getAllTicketsAOFFromObjectId(associateObjectId)
            // Only attr15 of the customer details is taken, which is the appointment window
            // written earlier in this method. The loop runs only when the value list is non-null,
            // and for several matching rows the last one wins.
            if (attributeValuesForCustomer != null) {
                for (i in attributesCustomer.indices) {
                    val columnName = attributesCustomer[i]?.columnName
                    val tcId = ticketResponse?.serverId
                    if(columnName == "attr15"){
                        val attrName =
                            attributeValuesForCustomer.filter { it.associatedWithId == tcId && it.associatedObjectId.toString() == associateObjectId }
                                .let {
                                    var attrName = ""
                                    for (item in it) {
                                        attrName = item.attr15.toString()
                                    }
                                    attrName
                                }
                        val associateId: String = attributesCustomer[i]?.objectId.toString()
                        val attrId: String = attributesCustomer[i]?.id.toString()
                        if (!JUtils.isNullOrEmpty(attrName)) associateObjectAttrId += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                    }
                }
            }
            // Getting the attributeValuesForAdditionalDetail as Value
            var attrNameAdditional = ""
            val attributesAdditionalDetail =
                localDataRepository.getAllTicketsAOFFromObjectId(additionalDetailAssociateObjectId)
            val attributeValuesForAdditionalDetail =
                localDataRepository.getTicketAssociateValues(
                    ticketResponse?.serverId.toString(),
                    additionalDetailAssociateObjectId
                )
            // Read after the reassignment step, so attr5 and attr6 include anything that step just
            // inserted or updated. When the additional-details id is empty, these lookups still
            // run with an empty key.
            for (i in attributesAdditionalDetail.indices) {
                val columnName = attributesAdditionalDetail[i]?.columnName
                val tcId = ticketResponse?.serverId
                if(columnName == "attr5" ||  columnName == "attr6") {
                    val attrName = attributeValuesForAdditionalDetail.filter {
                        it.associatedWithId == tcId && it.associatedObjectId.toString() == additionalDetailAssociateObjectId
                    }.let {
                        var attrName = ""
                        for (item in it) {
                            if (columnName == "attr5") {
                                attrName = item.attr5.toString()
                            } else if (columnName == "attr6") {
                                attrName = item.attr6.toString()
                            }
                        }
                        attrName
                    }
                    val associateId: String = attributesAdditionalDetail[i]?.objectId.toString()
                    val attrId: String = attributesAdditionalDetail[i]?.id.toString()
                    if (!JUtils.isNullOrEmpty(attrName)) associateObjectAttrId += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                }
            }
            // Final attribute string: the object-id prefix, then every pair in the order collected
            // (service center, customer, additional details), each ending in '&'. Object id 7 plus
            // one pair gives "associate_object_ids=7&obj12_attr34=V&".
            attrNameAdditional = associateObjectIds + associateObjectAttrId
            println("#### Final String is $attrNameAdditional")
            //Dispose API
            disposeObject = DisposeApiRequestModel(
                assignedTo!!,
                attrNameAdditional,
                triggerAt,
                "APP",
                associateObjectFolderIdValue.toString(),
                updateSubStatus.toString(),
                "",
                associateWithId,
                ticketNumber,
                folderId
            )
        }
        // Returns either the bare fallback or the full request; the only network call in this
        // method is the reassignment check.
        return disposeObject
    }

    //Customer Not Contactable dispose api called here
    fun callDisposeApiForCustomerNotContactable(
        assignedTo: String,
        ticketId: String,
        ticketResponse: TicketEntity,
        updateSubStatus: String?,
        appointmentDate: String = ""
    ) {
        // Same launch pattern as the pending wrapper: IO dispatcher in viewModelScope, with the
        // arguments reordered for the overload that takes the ticket first. appointmentDate is
        // empty text when the caller leaves it out.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                callDisposeApiForCustomerNotContactable(
                    ticketResponse,
                    updateSubStatus,
                    appointmentDate,
                    ticketId,
                    assignedTo
                )
            }
        }
    }

    /**
     * Differs from the pending flow in three ways: the appointment may be rewritten into customer
     * attr15 and attr20 depending on CM_ID, triggerAt is always empty, and the attribute string
     * collects not-contactable attr1 to attr3, customer attr15/attr20 and additional-detail
     * attr5/attr6. A missing partner resource returns the bare request holding only "APP" and the
     * sub status.
     */
    suspend fun prepareRequestForDisposeAPiForCustomerNotContactable(
        ticketResponse: TicketEntity?,
        updateSubStatus: String?,
        appointmentDate: String?
    ): DisposeApiRequestModel {
        val partnerResource = localDataRepository.getPartnerResource()
        var disposeObject = DisposeApiRequestModel(
            "",
            "",
            "",
            "APP",
            "",
            updateSubStatus.toString(),
            "",
            "",
            "",
            ""
        )
        if (partnerResource != null) {
            val associateObjectId =
                partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            val notContactableAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_CUSTOMER_NOT_CONTACTABLE_ASSOCIATE_OBJECT_ID.toString()
            val dateFormat = partnerResource.MOBILE_CRM_APPOINTMENT_SMS_DATE_FORMAT ?: "yyyy-MM-dd HH:mm:ss"
            val additionalDetailAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID.let {
                    if (it == null) {
                        ""
                    } else {
                        it
                    }
                }
            //Change the ticket "Check In" ad "Cheched Out" status
            val ticketServerId = ticketResponse?.serverId.toString()
            // Starts as the caller's appointment text (null becomes "null") and is only rewritten
            // inside the date block below; later steps do not read it.
            var updatedAppointmentDate = appointmentDate.toString()
            // Here both the check-out write and the whole appointment rewrite depend on a
            // non-empty customer-details id, whereas the pending flow writes the date either way.
            if (associateObjectId.length > 0) {
                localDataRepository.updateTicketAssociateObjectAttr11Value(
                    ticketServerId, associateObjectId, "Check Out"
                )
                // Any exception in either branch is swallowed: writes not yet done are skipped,
                // and the method goes on to the reassignment check.
                try {
                    // For the two CM_ID values compared here, the appointment is converted from
                    // dateFormat into "yyyy/MM/dd HH:mm", extended with the time part of Helper's
                    // end value, and split so the time range goes to attr15 and the date to
                    // attr20.
                    if (appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219") {
                        val newApppointmentDt = Helper.convertAppointmentDateIntoFormat(updatedAppointmentDate, dateFormat, "yyyy/MM/dd HH:mm")
                        println("================ Helper.convertAppointmentDateIntoFormat : $newApppointmentDt")
                        val currentDateAfterTwoHour: String? = Helper.getAppointmentDateAfter2Hour(newApppointmentDt, appSharedPreferences,dateFormat)
                        println("==============currentDateAfterTwoHour: $currentDateAfterTwoHour")
                        if (!currentDateAfterTwoHour.isNullOrEmpty()) {
                            val dateComponents = currentDateAfterTwoHour.split(" ")
                            val datePart = dateComponents[0]
                            // Helper's value must have at least three space-separated parts, and
                            // parts two and three are appended after a hyphen: start "D1 T1" with
                            // Helper value "D2 T2 PM" becomes "D1 T1-T2 PM". Fewer parts throw,
                            // and the catch then skips both writes.
                            updatedAppointmentDate = "${newApppointmentDt}-${dateComponents[1]} ${dateComponents[2]}"
                        }
                        // Splits at the first space, so "D1 T1-T2 PM" gives date "D1" and time
                        // "T1-T2 PM". With no space, substringBefore and substringAfter both
                        // return the whole text. If Helper's value was empty, the original
                        // appointment text is split instead of the converted one.
                        val (date, time) = updatedAppointmentDate.substringBefore(" ") to updatedAppointmentDate.substringAfter(" ")
                        println("=======date:$date - time:$time")
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticketResponse?.serverId.toString(), associateObjectId, "attr15", time
                        )
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticketResponse?.serverId.toString(), associateObjectId, "attr20", date
                        )
                        println("============updateAppointmentDate: $updatedAppointmentDate")
                    }else{
                        // For every other CM_ID the date must parse as "yyyy/MM/dd HH:mm". It is
                        // reformatted for Helper, and attr15 receives "start - end" as in the
                        // pending flow, with the unformatted text as the start.
                        val parsedDate = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(updatedAppointmentDate)
                        val formattedDate = SimpleDateFormat(dateFormat).format(parsedDate)
                        val currentDateAfterTwoHour: String? = Helper.getAppointmentDateAfter2Hour(formattedDate, appSharedPreferences,dateFormat)
                        updatedAppointmentDate = updatedAppointmentDate + " - " + currentDateAfterTwoHour
                        localDataRepository.updateTicketAssociateValueForAttr15(ticketServerId, associateObjectId, updatedAppointmentDate)
                    }
                } catch (e: Exception) {

                }
            }
            // Used only in the fallback for the single CM_ID compared below.
            val employee = localDataRepository.getEmployee(ticketResponse?.empId.toString())
            var employeeName = ""
            var employeeId = ""

            val obj = JsonObject()
            val ticketId = ticketResponse?.ticketNumber ?: ""
            obj.addProperty("ticketId", ticketId)
            obj.addProperty("followUpDisposition", updateSubStatus)
            // The reassignment check and the choice of assignee repeat the pending flow: the
            // reassignee from a Success result with both id and name; otherwise assignedBy with
            // the employee's parent name for the one CM_ID; otherwise the signed-in user.
            val response = remoteDataRepository.ticketReassignmentCheckApi(obj)
            println("#### response is $response")
            if (response is ApiResponse.Success) {
                val ticketReAssignmentResponse = response.data
                val reassignee = (ticketReAssignmentResponse as TicketReAssignmentResponse?)?.reAssignmentEmployee
                if (reassignee?.id != null && reassignee.name != null) {
                    //ReAssigned Employee Details
                    var getExistingValue: TicketAssociateValueEntity? = null
                    // Same additional-details insert-or-update as the pending flow, with the same
                    // numeric-text requirement on the values passed to toLong.
                    if (additionalDetailAssociateObjectId.isNotEmpty()) {
                        getExistingValue = localDataRepository.getTicketAssociateValue(ticketResponse?.serverId.toString(),additionalDetailAssociateObjectId)
                        if (getExistingValue == null) {
                            val ticketAssociateValueEntity = ticketResponse?.let {
                                TicketAssociateValueEntity(
                                    UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                    additionalDetailAssociateObjectId.toLong(),
                                    "Ticket Additional Details",
                                    it.serverId,
                                    "",
                                    appSharedPreferences.CM_ID.toLong(),
                                    LocalDate.now().toString(),
                                    appSharedPreferences.employeeId.toLong(),
                                    "",
                                    LocalDate.now().toString(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    appSharedPreferences.userName,
                                    appSharedPreferences.employeeId
                                )
                            }
                            if (ticketAssociateValueEntity != null) {
                                localDataRepository.insertTicketAssociateValue(ticketAssociateValueEntity)
                            }
                        } else {
                            val updateAdditionalDetail =
                                "UPDATE ticketAssociateValue SET attr5 = '${appSharedPreferences.userName?.replace("'", "''")}',attr6 = '${appSharedPreferences.employeeId}' WHERE associatedWithId = '${ticketResponse?.serverId}' AND associatedObjectId = '${additionalDetailAssociateObjectId}'"
                            localDataRepository.executeRawQuery(updateAdditionalDetail)
                        }
                    }
                    employeeId = reassignee.id.let { it } ?: ""
                    employeeName = reassignee.name.let { it } ?: ""
                } else {
                    if (appSharedPreferences.CM_ID.equals("14067", true)) {
                        employeeId = ticketResponse?.assignedBy.toString()
                        employeeName = employee?.parentEmpName ?: ""
                    } else {
                        employeeId = appSharedPreferences.employeeId
                        employeeName = appSharedPreferences.userNameFromResponse
                    }
                }
            } else {
                if (appSharedPreferences.CM_ID.equals("14067", true)) {
                    employeeId = ticketResponse?.assignedBy.toString()
                    employeeName = employee?.parentEmpName ?: ""
                } else {
                    employeeId = appSharedPreferences.employeeId
                    employeeName = appSharedPreferences.userNameFromResponse
                }
            }
            val assignedTo = employeeId + "#" + employeeName
            val ticketNumber = ticketResponse?.ticketNumber.toString()
            val associateWithId = ticketResponse?.serverId.toString()
            // No trigger time is sent in this flow; the appointment reaches the request only
            // through customer attr15/attr20 in the attribute string.
            val triggerAt = ""
            val folderId = ticketResponse?.folderId.toString()
            val associateObjectFolderId =
                localDataRepository.getTicketAssociateObjectFromObjectId(associateObjectId)
            val associateObjectFolderIdValue = associateObjectFolderId?.folderId.toString()
            val associateObjectIds =
                "associate_object_ids=" + associateObjectFolderId?.id.toString() + "&"
            //Getting the ticketID_AttrID value from Not Contactable objectID
            var finalAttrNameString = ""
            //Getting the attribute values of the Not Contactable object as String
            val attributesNotContactable =
                localDataRepository.getAllTicketsAOFFromObjectId(notContactableAssociateObjectId)
            val attributeValuesForNotContactable =
                localDataRepository.getTicketAssociateValues(
                    ticketResponse?.serverId.toString(),
                    notContactableAssociateObjectId
                )
            // Not-contactable attr1, attr2 and attr3 are read like the service-center columns in
            // the pending flow: the last matching row wins, and only values JUtils.isNullOrEmpty
            // does not flag are appended.
            if (attributesNotContactable != null && attributesNotContactable.isNotEmpty()) {
                for (i in attributesNotContactable.indices) {
                    val columnName = attributesNotContactable[i]?.columnName
                    val tcId = ticketResponse?.serverId
                    when(columnName){
                        "attr1","attr2","attr3" ->{
                            val attrName = if (attributeValuesForNotContactable != null && attributeValuesForNotContactable.isNotEmpty()) {
                                var attrName = ""
                                for (item in attributeValuesForNotContactable) {
                                    if (item?.associatedWithId == tcId && item?.associatedObjectId.toString() == notContactableAssociateObjectId) {
                                        when(columnName){
                                            "attr1" -> {
                                                println("#### attr1 " + item?.attr1)
                                                attrName = item?.attr1.toString()
                                            }
                                            "attr2" -> {
                                                attrName = item?.attr2.toString()
                                            }
                                            else -> {
                                                attrName = item?.attr3.toString()
                                            }
                                        }
                                    }
                                }
                                attrName
                            } else ""
                            val associateId: String = attributesNotContactable[i]?.objectId.toString()
                            val attrId: String = attributesNotContactable[i]?.id.toString()
                            if (!JUtils.isNullOrEmpty(attrName)) finalAttrNameString += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                        }
                    }
                }
            }
            // Customer attr15 and attr20 are read after the date block may have rewritten them. A
            // null column becomes empty text through the elvis operator.
            val attributeValuesForCustomer = localDataRepository.getTicketAssociateValues(ticketServerId,associateObjectId)
            val attributesCustomer = localDataRepository.getAllTicketsAOFFromObjectId(associateObjectId)
            if(attributeValuesForCustomer != null){
                for (i in attributesCustomer.indices){
                    val columnName = attributesCustomer[i]?.columnName
                    val tcId = ticketResponse?.serverId
                    when(columnName){
                        "attr15","attr20" -> {
                            val attrName = attributeValuesForCustomer.filter{it.associatedWithId == tcId && it.associatedObjectId.toString() == associateObjectId}.let {
                                var attrName = ""
                                for(item in it){
                                    if(columnName == "attr15"){
                                        attrName = item.attr15 ?: ""
                                    } else {
                                        attrName = item.attr20 ?: ""
                                    }
                                }
                                attrName
                            }
                            val associateId: String = attributesCustomer[i]?.objectId.toString()
                            val attrId: String = attributesCustomer[i]?.id.toString()
                            if (!JUtils.isNullOrEmpty(attrName)) finalAttrNameString += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                        }
                    }
                }
            }
            // Getting the attributeValuesForAdditionalDetail as Value
            var attrNameAdditional = ""
            val attributesAdditionalDetail =
                localDataRepository.getAllTicketsAOFFromObjectId(additionalDetailAssociateObjectId)
            val attributeValuesForAdditionalDetail =
                localDataRepository.getTicketAssociateValues(
                    ticketResponse?.serverId.toString(),
                    additionalDetailAssociateObjectId
                )
            // Additional-detail attr5/attr6 are appended last, after the reassignment step above
            // may have created or updated that row.
            for (i in attributesAdditionalDetail.indices) {
                val columnName = attributesAdditionalDetail[i]?.columnName
                val tcId = ticketResponse?.serverId
                if(columnName == "attr5" || columnName == "attr6") {
                    val attrName = attributeValuesForAdditionalDetail.filter {
                        it.associatedWithId == tcId && it.associatedObjectId.toString() == additionalDetailAssociateObjectId
                    }.let {
                        var attrName = ""
                        for (item in it) {
                            if(columnName == "attr5"){
                                attrName = item.attr5.toString()
                            } else if(columnName == "attr6"){
                                attrName = item.attr6.toString()
                            }
                        }
                        attrName
                    }
                    val associateId: String = attributesAdditionalDetail[i]?.objectId.toString()
                    val attrId: String = attributesAdditionalDetail[i]?.id.toString()
                    if (!JUtils.isNullOrEmpty(attrName)) finalAttrNameString += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                }
            }
            // Pairs follow the "associate_object_ids=<id>&" prefix in this order: not-contactable,
            // customer, additional details.
            attrNameAdditional = associateObjectIds + finalAttrNameString
            println("#### Final String is $attrNameAdditional")
            //Disposal API
            disposeObject = DisposeApiRequestModel(
                assignedTo!!,
                attrNameAdditional,
                triggerAt,
                "APP",
                associateObjectFolderIdValue.toString(),
                updateSubStatus.toString(),
                "",
                associateWithId,
                ticketNumber,
                folderId
            )
        }
        // Returns the request only; the dispose itself is not sent from this method.
        return disposeObject
    }

    fun callDisposeApiForResolvedOrCancelled( ticketId: String, ticketResponse: TicketEntity, updateSubStatus: String?) {
        // Launches on IO in viewModelScope and forwards to the overload that takes the ticket
        // first; nothing is reported back to the caller.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                callDisposeApiForResolvedOrCancelled(ticketResponse,updateSubStatus, ticketId)
            }
        }
    }

    /**
     * Check-out is written but the appointment date is left alone, triggerAt is empty, and the
     * attribute string takes service-center attr23 to attr26 plus additional-detail attr5/attr6.
     * The fallback assignee differs from the other two flows.
     */
    suspend fun prepareRequestForDisposeAPiForResolvedOrCancelled(ticketResponse: TicketEntity?, updateSubStatus: String?): DisposeApiRequestModel {
        val partnerResource = localDataRepository.getPartnerResource()
        var disposeObject = DisposeApiRequestModel(
            "",
            "",
            "",
            "APP",
            "",
            updateSubStatus.toString(),
            "",
            "",
            "",
            ""
        )
        if (partnerResource != null) {
            val associateObjectId =
                partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            val serviceCenterAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_SERVICE_CENTER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            val additionalDetailAssociateObjectId =
                partnerResource.MOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID.let {
                    if (it == null) {
                        ""
                    } else {
                        it
                    }
                }
            //Change the ticket "Check In" and "Checked Out" status
            if (associateObjectId.length > 0) {
                // The check-out write is the only local change made before the network call in
                // this flow.
                localDataRepository.updateTicketAssociateObjectAttr11Value(
                    ticketResponse?.serverId.toString(), associateObjectId, "Check Out"
                )
            }

            val employee = localDataRepository.getEmployee(ticketResponse?.empId.toString())
            var employeeName = ""
            var employeeId = ""

            val obj = JsonObject()
            val ticketId = ticketResponse?.ticketNumber ?: ""
            obj.addProperty("ticketId", ticketId)
            obj.addProperty("followUpDisposition", updateSubStatus)
            val response = remoteDataRepository.ticketReassignmentCheckApi(obj)
            println("#### response is $response")
            if (response is ApiResponse.Success) {
                val ticketReAssignmentResponse = response.data
                val reassignee = (ticketReAssignmentResponse as TicketReAssignmentResponse?)?.reAssignmentEmployee
                if (reassignee?.id != null && reassignee.name != null) {
                    //ReAssigned Employee Details
                    var getExistingValue: TicketAssociateValueEntity? = null
                    if (additionalDetailAssociateObjectId.isNotEmpty()) {
                        getExistingValue =
                            localDataRepository.getTicketAssociateValue(ticketResponse?.serverId.toString(),additionalDetailAssociateObjectId)
                        if (getExistingValue == null) {
                            val ticketAssociateValueEntity = ticketResponse?.let {
                                TicketAssociateValueEntity(
                                    UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                    additionalDetailAssociateObjectId.toLong(),
                                    "Ticket Additional Details",
                                    it.serverId,
                                    "",
                                    appSharedPreferences.CM_ID.toLong(),
                                    LocalDate.now().toString(),
                                    appSharedPreferences.employeeId.toLong(),
                                    "",
                                    LocalDate.now().toString(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    appSharedPreferences.userName,
                                    appSharedPreferences.employeeId)
                            }
                            if (ticketAssociateValueEntity != null) {
                                localDataRepository.insertTicketAssociateValue(ticketAssociateValueEntity)
                            }
                        } else {
                            val updateAdditionalDetail =
                                "UPDATE ticketAssociateValue SET attr5 = '${appSharedPreferences.userName?.replace("'", "''")}',attr6 = '${appSharedPreferences.employeeId}' WHERE associatedWithId = '${ticketResponse?.serverId}' AND associatedObjectId = '${additionalDetailAssociateObjectId}'"
                            localDataRepository.executeRawQuery(updateAdditionalDetail)
                        }
                    }
                    employeeId = reassignee.id.let { it } ?: ""
                    employeeName = reassignee.name.let { it } ?: ""
                } else {
                    // With no reassignee, the ticket goes to the parent of the ticket's employee
                    // for every CM_ID. When no employee record exists, parentEmpId gives the text
                    // "null" and the name is empty.
                    employeeId = employee?.parentEmpId.toString()
                    employeeName = employee?.parentEmpName.let { it } ?: ""
                }
            } else {
                // Same parent-employee fallback, used when the check result is not a Success.
                employeeId = employee?.parentEmpId.toString()
                employeeName = employee?.parentEmpName.let { it } ?: ""
            }
            val assignedTo = employeeId + "#" + employeeName
            val ticketNumber = ticketResponse?.ticketNumber.toString()
            val associateWithId = ticketResponse?.serverId.toString()
            val triggerAt = ""
            val folderId = ticketResponse?.folderId.toString()
            val associateObjectFolderId =
                localDataRepository.getTicketAssociateObjectFromObjectId(associateObjectId)
            val associateObjectFolderIdValue = associateObjectFolderId?.folderId.toString()
            val associateObjectIds =
                "associate_object_ids=" + associateObjectFolderId?.id.toString() + "&"
            //Getting the ticketID_AttrID value from Service Center objectID
            var associateObjectAttrId = ""
            //Getting the attributeValuesForServiceCenter as String
            val attributesServiceCenter =
                localDataRepository.getAllTicketsAOFFromObjectId(serviceCenterAssociateObjectId)
            val attributeValuesForServiceCenter =
                localDataRepository.getTicketAssociateValues(
                    ticketResponse?.serverId.toString(),
                    serviceCenterAssociateObjectId
                )
            // Only attr23 to attr26 of the service center are collected; the outer when passes
            // over any other column. The inner else therefore always means attr26.
            if (attributesServiceCenter != null && attributesServiceCenter.isNotEmpty()) {
                for (i in attributesServiceCenter.indices) {
                    val columnName = attributesServiceCenter[i]?.columnName
                    val tcId = ticketResponse?.serverId
                    when(columnName){
                        "attr23","attr24","attr25","attr26" -> {
                            val attrName = if (attributeValuesForServiceCenter != null && attributeValuesForServiceCenter.isNotEmpty()) {
                                var attrName = ""
                                for (item in attributeValuesForServiceCenter) {
                                    if (item?.associatedWithId == tcId && item?.associatedObjectId.toString() == serviceCenterAssociateObjectId) {
                                        when(columnName){
                                            "attr23" -> {
                                                println("#### attr23 " + item?.attr23)
                                                attrName = item?.attr23.toString()
                                            }
                                            "attr24" -> {
                                                println("#### attr24 " + item?.attr24)
                                                attrName = item?.attr24.toString()
                                            }
                                            "attr25" -> {
                                                println("#### attr25 " + item?.attr25)
                                                attrName = item?.attr25.toString()
                                            }
                                            else -> {
                                                println("#### attr26 " + item?.attr26)
                                                attrName = item?.attr26.toString()
                                            }
                                        }
                                    }
                                }
                                attrName
                            } else { "" }
                            val associateId: String = attributesServiceCenter[i]?.objectId.toString()
                            val attrId: String = attributesServiceCenter[i]?.id.toString()
                            if (!JUtils.isNullOrEmpty(attrName)) associateObjectAttrId += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                        }
                    }
                }
            }
            // Getting the attributeValuesForAdditionalDetail as Value
            var attrNameAdditional = ""
            // Read after the reassignment step, so attr5/attr6 values written there are included.
            val attributesAdditionalDetail = localDataRepository.getAllTicketsAOFFromObjectId(additionalDetailAssociateObjectId)
            val attributeValuesForAdditionalDetail = localDataRepository.getTicketAssociateValues(ticketResponse?.serverId.toString(), additionalDetailAssociateObjectId)
            for(i in attributesAdditionalDetail.indices){
                val columnName = attributesAdditionalDetail[i]?.columnName
                val tcId = ticketResponse?.serverId
                if(columnName == "attr5" || columnName == "attr6") {
                    val attrName = attributeValuesForAdditionalDetail.filter {
                        it.associatedWithId == tcId && it.associatedObjectId.toString() == additionalDetailAssociateObjectId
                    }.let {
                        var attrName = ""
                        for (item in it) {
                            if (columnName == "attr5") {
                                attrName = item.attr5.toString()
                            } else if (columnName == "attr6") {
                                attrName = item.attr6.toString()
                            }
                        }
                        attrName
                    }
                    val associateId: String = attributesAdditionalDetail[i]?.objectId.toString()
                    val attrId: String = attributesAdditionalDetail[i]?.id.toString()
                    if (!JUtils.isNullOrEmpty(attrName)) associateObjectAttrId += "obj" + associateId + "_" + "attr" + attrId + "=" + attrName + "&"
                }
            }
            // Service-center pairs come first, then additional-detail pairs, after the object-id
            // prefix.
            attrNameAdditional = associateObjectIds + associateObjectAttrId
            println("#### Final String is $attrNameAdditional")
            //Disposal API
                disposeObject = DisposeApiRequestModel(
                assignedTo!!,
                    attrNameAdditional,
                triggerAt,
                "APP",
                    associateObjectFolderIdValue.toString(),
                    updateSubStatus.toString(),
                "",
                associateWithId,
                ticketNumber,
                folderId
            )
        }
        // Returns the bare fallback or the full request built above.
        return disposeObject
    }
    //Changing The CheckOut Status
    fun updateCheckInStatus(checkIn: Boolean, ticketId: String) {
        // Fire-and-forget: launched in viewModelScope without a dispatcher switch, so it starts on
        // Dispatchers.Main.immediate, and no result or error reaches the caller.
        viewModelScope.launch {
            localDataRepository.updateTicketCheckInSubStatus(checkIn, ticketId)
        }
    }
    //Changing The Reschedule and Pending Status Value
    fun updateTicketIdSubStatus(assignedTo: String, subStatus: String, ticketId: String) {
        // Stores the assignee and sub status for the ticket in one repository call; like the other
        // helpers here, it reports nothing back.
        viewModelScope.launch {
            localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
        }
    }

    fun insertTicketAssociateValue(ticketAssociateValueEntity: TicketAssociateValueEntity?) {
        // A null entity is ignored; otherwise it goes through the same insert call the prepare
        // methods use for new additional-details rows.
        viewModelScope.launch {
            if (ticketAssociateValueEntity != null) {
                localDataRepository.insertTicketAssociateValue(ticketAssociateValueEntity)
            }
        }
    }

    fun updateTicketAppointmentDateValue(appointmentDate: String,serverId:String) {
        // Writes the same appointment text to two places, the ticket's appointment date and then
        // its end time, in one coroutine; if the first call throws, the second does not run.
        viewModelScope.launch {
           localDataRepository.updateTicketAppointmentDate(serverId,appointmentDate)
            localDataRepository.updateTicketAppointmentDateInEndTime(serverId,appointmentDate)
        }
    }
}
