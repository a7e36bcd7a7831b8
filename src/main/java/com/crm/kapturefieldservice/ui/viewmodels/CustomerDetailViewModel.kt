/*
 * Holds the ticket and customer detail state for a screen, reading and writing local ticket data
 * through localDataRepository and rescheduling appointments through the remote dispose API. The
 * main path runs from callDisposeApiForUpdateAppointment into
 * prepareRequestForDisposeAPiForUpdateAppointment, which gathers follow-up fields, checks for
 * reassignment and returns the request. On success it updates the local schedule, sub status, end
 * time and follow-up count, then re-reads the ticket. Results reach observers only through
 * LiveData posted with postValue from coroutines. Values in appSharedPreferences such as CM_ID and
 * ncmYId choose between branches, so they must be set before these methods run.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import com.crm.kapturefieldservice.room.entity.ContactsEntity
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.TicketSubStatus
import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CustomerDetailViewModel @Inject constructor
    (
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository,
) : ViewModel() {

    // Field-injected after construction; as a lateinit property, reading it before it is set
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences


    // Each private MutableLiveData is written only inside this class with postValue, which works
    // from any thread, and is exposed through a read-only LiveData getter.
    private val _checkInResponse = MutableLiveData<Boolean>()
    val checkInResponse: LiveData<Boolean> get() = _checkInResponse

    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    // Unlike the other backing fields this one is public, so code outside the class can post
    // errors to it directly.
    val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _updatedTicket = MutableLiveData<TicketEntity>()
    val updatedTicket: LiveData<TicketEntity> get() = _updatedTicket


    private val _appointmentDate = MutableLiveData<String>()
    val appointmentDate: LiveData<String> get() = _appointmentDate

    private val _customerData = MutableLiveData<CustomerEntity>()
    val customerData: LiveData<CustomerEntity> get() = _customerData

    private val _customerContactData = MutableLiveData<ContactsEntity>()
    val customerContactData: LiveData<ContactsEntity> get() = _customerContactData



    // Posts true when the repository returns at least one checked-in ticket, and false for a null
    // or empty result. If the query throws, the exception is only printed and nothing is posted,
    // so observers keep whatever value they last received.
    fun isAnyTicketAlreadyCheckedIn(){
        viewModelScope.launch{
            try {
                val checkedInTickets = localDataRepository.getCurrentCheckedInTickets(true)
                _checkInResponse.postValue(!checkedInTickets.isNullOrEmpty())

            }catch (e:Exception){
                println("#### Exception at Check-In status is ${e.localizedMessage} ")
                println("#### Exception at Check-In status is ${e.message} ")
                println("#### Exception at Check-In status is ${e.stackTrace} ")
                println("#### Exception at Check-In status is ${e.cause} ")
            }

        }


    }

    // Reschedules an appointment. The request is built and sent on Dispatchers.IO, and local state
    // changes only when the API reports success. An Error response or any other ApiResponse case
    // posts to error and leaves the schedule untouched.
    fun callDisposeApiForUpdateAppointment(ticketResponse: TicketEntity,
                                           updateDate: String?,
                                            remark: String,
                                           currentAppointmentSchedule:AppointmentScheduleEntity,ticketId:String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val disposeRequest = prepareRequestForDisposeAPiForUpdateAppointment(ticketResponse,
                    updateDate,currentAppointmentSchedule
                )
                // updateIsTicketOnHold starts its own coroutine and is not awaited, so this
                // on-hold write can finish before or after the API call below. It also runs on
                // every path, including failure.
                updateIsTicketOnHold(true,ticketResponse.ticketNumber.toString())

                when (val response = remoteDataRepository.disposeApi(disposeRequest)) {
                    is ApiResponse.Error -> {
                        _error.postValue(response.message)
                    }
                    is ApiResponse.Success -> {
                        // Stores the new schedule as JSON text on the in-memory ticket object
                        // before the local tables are updated.
                        ticketResponse.appointmentSchedule = Gson().toJson(currentAppointmentSchedule)
                        updateAppointmentDate(currentAppointmentSchedule, ticketResponse)
                        // Clears the check-in flag and resets the sub status to READY with an
                        // empty assignee, so the rescheduled ticket is no longer shown as checked
                        // in.
                        localDataRepository.updateTicketCheckInSubStatus(false,ticketId)
                        localDataRepository.updateTicketSubStatus(
                            "",
                            TicketSubStatus.READY.status.toString(), ticketId
                        )
                        // Only when CM_ID equals this value are the ticket's appointment date and
                        // end time overwritten with the schedule's current appointment date.
                        if(appSharedPreferences.CM_ID == "1000144"){
                            localDataRepository.updateTicketAppointmentDate(ticketResponse.serverId.toString(),currentAppointmentSchedule.currentAppointmentDate.toString())
                            localDataRepository.updateTicketAppointmentDateInEndTime(ticketResponse.serverId.toString(),currentAppointmentSchedule.currentAppointmentDate.toString())
                        }

                        // The end time is written only when ncmYId is "1". In the inner else
                        // branch updateDate must be non-null, or the !! operator throws
                        // NullPointerException inside the coroutine.
                        if (appSharedPreferences.ncmYId == "1") {
                        if(appSharedPreferences.CM_ID == "1000144") {
                            localDataRepository.updateEndTimeOfTicket(
                                currentAppointmentSchedule.currentAppointmentDate.toString(),
                                ticketResponse.serverId.toString()
                            )
                        }else {
                            localDataRepository.updateEndTimeOfTicket(
                                updateDate!!,
                                ticketResponse.serverId.toString()
                            )
                        }
                        }
                        // A non-empty remark counts as one more follow-up. For example, a null
                        // count becomes 1 and a count of 2 becomes 3, and the result is stored as
                        // a string.
                        if(remark.isNotEmpty()) {
                            val followUpCount = (ticketResponse.followUpCount?.toInt() ?: 0) + 1
                            localDataRepository.updateFollowUpCount(ticketResponse.serverId.toString(), followUpCount.toString())
                        }
                        // The writes above complete in this coroutine, so this re-read sees them.
                        getUpdatedTicket(ticketResponse.serverId.toString())
                        // getUpdatedTicket posts from a coroutine of its own, so observers may
                        // receive this status before updatedTicket.
                        _response.postValue(response.data?.status)
                    }

                    else -> {
                        _error.postValue("Unable to update appointment")
                    }
                }
            }
        }
    }

    // Writes the same date to both the appointment date and the end-time field of the ticket
    // identified by serverId, in that order.
    fun updateTicketAppointmentDateValue(appointmentDate: String,serverId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketAppointmentDate(serverId,appointmentDate)
            localDataRepository.updateTicketAppointmentDateInEndTime(serverId,appointmentDate)
        }
    }


    // Builds the dispose request. If no partner resource exists, the request carries only the
    // schedule status, every other field is an empty string, and none of the local writes or the
    // reassignment call below happen.
    suspend fun prepareRequestForDisposeAPiForUpdateAppointment(ticketResponse: TicketEntity, updateDate: String?,
                                                                        currentAppointmentSchedule:AppointmentScheduleEntity) :DisposeApiRequestModel {
        val partnerResource =  localDataRepository.getPartnerResource()
        if (partnerResource == null) {
            return DisposeApiRequestModel("",
                "",
                "",
                "",
                "",
                currentAppointmentSchedule.status.toString(),
                "",
                "",
                "","")
        } else {
            val customerObjectId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            val additionalFieldsObjectId =
                partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID ?: ""
            val ticketAdditionalObjectId =
                partnerResource.MOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID ?: ""

            // Sets attr11 of the customer associate value to "Check Out". This runs while the
            // request is being built, before the dispose API is called, so it persists whatever
            // the API later returns.
            localDataRepository.updateTicketAssociateObjectAttr11Value(
                ticketResponse.serverId.toString(),customerObjectId,"Check Out")


        localDataRepository.getEmployee(ticketResponse.empId.toString())

            // The reassignment check sends the ticket number, or "" when it is null, together with
            // the schedule status as the follow-up disposition.
            val json = JsonObject().apply {
                addProperty("ticketId",ticketResponse.ticketNumber ?: "")
                addProperty("followUpDisposition", currentAppointmentSchedule.status)

            }
            val reassignmentResponse = remoteDataRepository.ticketReassignmentCheckApi(json)
            println("#### response is $reassignmentResponse")
            // A reassigned employee from the server takes over the ticket; otherwise the current user stays assigned
            val assignedTo = if (reassignmentResponse is ApiResponse.Success && reassignmentResponse.data?.reAssignmentEmployee?.id != null && reassignmentResponse.data.reAssignmentEmployee.name != null){
                // When a reassignment is returned and the additional-details object id is known,
                // the current user's name and employee id are recorded in attr5 and attr6 of that
                // ticket's additional-details value. An existing row is updated; otherwise a new
                // one is inserted.
                if (ticketAdditionalObjectId.isNotEmpty()) {
                    val ticketAdditionalData = localDataRepository.getTicketAssociateValue(ticketResponse.serverId.toString(),ticketAdditionalObjectId)
                    if(ticketAdditionalData != null){

                        // Each value is placed inside single quotes with any embedded quote
                        // doubled, so a name such as O'Neil becomes O''Neil and the string literal
                        // still parses.
                        val updateTicket = "UPDATE ticketAssociateValue SET attr5 = '${appSharedPreferences.userName?.replace("'", "''")}',attr6 = '${appSharedPreferences.employeeId.replace("'", "''")}' WHERE associatedWithId = '${ticketResponse.serverId.toString().replace("'", "''")}' AND associatedObjectId = '${ticketAdditionalObjectId.replace("'", "''")}'"
                        localDataRepository.executeRawQuery(updateTicket)
                    }else {
                        // ticketAdditionalObjectId, CM_ID and employeeId must be numeric strings
                        // here, because toLong throws NumberFormatException otherwise.
                        localDataRepository.insertTicketAssociateValue(
                            TicketAssociateValueEntity(
                                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                ticketAdditionalObjectId.toLong(),
                                "Ticket Additional Details",
                                ticketResponse.serverId,
                                "",
                                appSharedPreferences.CM_ID.toLong(),
                                LocalDate.now().toString(),
                                appSharedPreferences.employeeId.toLong(),
                                "",
                                LocalDate.now().toString(),
                                attr5 = appSharedPreferences.userName,
                                attr6 = appSharedPreferences.employeeId
                            )
                        )
                    }
                }
                "${reassignmentResponse.data?.reAssignmentEmployee?.id ?: ""}#${reassignmentResponse.data?.reAssignmentEmployee?.name ?: ""}"
            }else if (appSharedPreferences.CM_ID.equals("14067",true)){
                "${appSharedPreferences.employeeId}#${appSharedPreferences.userNameFromResponse}"
            }else{"${appSharedPreferences.employeeId}#${appSharedPreferences.userNameFromResponse}"}

        val ticketNumber = ticketResponse.ticketNumber.toString()
        val ticketId = ticketResponse.serverId.toString()
        // When updateDate is null, toString yields the text "null", and that text is what goes
        // into the request outside the CM_ID branch below.
        val followUpDate = updateDate.toString()
        val partnerAccountId = ticketResponse.folderId.toString()

        // externalUserId is the folderId of the customer associate object, or "" when that object
        // is not found.
        val customerAof = localDataRepository.getTicketAssociateObjectFromObjectId(customerObjectId)
        val externalUserId = customerAof?.folderId ?: ""

        val ticketAssociateAdditionalObjectAttributeData = localDataRepository.getAllTicketsAOFFromObjectId(additionalFieldsObjectId)
        // Follow-up fields are sent as "obj<objectId>_attr<fieldId>=<value>&" pairs
        var followUpReqField = ""
        val ticketAssociateCustomerObjectAttributeData = localDataRepository.getAllTicketsAOFFromObjectId(customerObjectId)
        val ticketAssociateAdditionalValue = localDataRepository.getTicketAssociateValues(ticketId,additionalFieldsObjectId)
        val ticketAssociateCustomerValue = localDataRepository.getTicketAssociateValues(ticketId,customerObjectId)


        // Adds the additional-details attr6 field, the same column that updateAppointmentDate
        // fills with the appointment date. If several values match the ticket and object, the last
        // one wins, and an empty value adds nothing. For example, objectId 7, field id 31 and
        // value abc append "obj7_attr31=abc&".
        if (ticketAssociateAdditionalValue != null) {
            for (i in ticketAssociateAdditionalObjectAttributeData.indices){
                val columnName = ticketAssociateAdditionalObjectAttributeData[i].columnName
                val serverId = ticketResponse.serverId
                if (columnName == "attr6"){
                    var attrValue = ""
                    for (j in ticketAssociateAdditionalValue.indices){
                        if (ticketAssociateAdditionalValue[j].associatedWithId == serverId && ticketAssociateAdditionalValue[j].associatedObjectId.toString() == additionalFieldsObjectId){
                            attrValue = ticketAssociateAdditionalValue[j].attr6.toString()
                        }
                    }

                    val idOne = ticketAssociateAdditionalObjectAttributeData[i].objectId.toString()
                    val idTow = ticketAssociateAdditionalObjectAttributeData[i].id.toString()
                    if (JUtils.isNullOrEmpty(attrValue))continue
                    followUpReqField += "obj${idOne}_attr${idTow}=$attrValue&"
                }
            }
        }

        // Adds the customer object's attr15 and attr20 fields in the same way, picking the column
        // named by each attribute definition. For a missing column value the ?: gives "" and the
        // field is skipped.
        if (ticketAssociateCustomerValue != null) {
            for (i in ticketAssociateCustomerObjectAttributeData.indices){
                val columnName = ticketAssociateCustomerObjectAttributeData[i].columnName
                val serverId = ticketResponse.serverId
                if (columnName == "attr15" || columnName == "attr20"){
                    var attrValue = ""
                    for (j in ticketAssociateCustomerValue.indices){
                        if (ticketAssociateCustomerValue[j].associatedWithId == serverId && ticketAssociateCustomerValue[j].associatedObjectId.toString() == customerObjectId){
                            attrValue = when(columnName){
                                "attr20" -> ticketAssociateCustomerValue[j].attr20 ?: ""
                                "attr15" -> ticketAssociateCustomerValue[j].attr15 ?: ""
                                else -> ""
                            }
                        }
                    }

                    val idOne = ticketAssociateCustomerObjectAttributeData[i].objectId.toString()
                    val idTow = ticketAssociateCustomerObjectAttributeData[i].id.toString()
                    if (JUtils.isNullOrEmpty(attrValue))continue
                    followUpReqField += "obj${idOne}_attr${idTow}=$attrValue&"
                }
            }
        }

        // The product object contributes only its textarea3 field. It is read from the single
        // associate value for this ticket, and a default-constructed entity is used when none is
        // stored.
        val ticketAssociateProductData = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
        val ticketAssociateProductObjectAttributeData = localDataRepository.getAllTicketsAOFFromObjectId(ticketAssociateProductData)
        var ticketAssociateProductValue =
            localDataRepository.getTicketAssociateValue(ticketId, ticketAssociateProductData)
        if (ticketAssociateProductValue == null) {
            ticketAssociateProductValue = TicketAssociateValueEntity(
            )
        }
        if (ticketAssociateProductObjectAttributeData != null) {
            for (i in ticketAssociateProductObjectAttributeData.indices){
                val columnName = ticketAssociateProductObjectAttributeData[i].columnName
                val serverId = ticketResponse.serverId
                if (columnName == "textarea3"){
                    var attrValue = ""
                    // The value is used only when the entity belongs to this ticket and the
                    // product object. Otherwise attrValue stays "" and the field is skipped.
                    if (ticketAssociateProductValue!!.associatedWithId == serverId && ticketAssociateProductValue!!.associatedObjectId.toString() == ticketAssociateProductData){
                        attrValue = ticketAssociateProductValue!!.textarea3.toString()
                    }

                    val idOne = ticketAssociateProductObjectAttributeData[i].objectId.toString()
                    val idTow = ticketAssociateProductObjectAttributeData[i].id.toString()
                    println("#### idOne $idOne")
                    println("### idTow: $idTow")
                    if (JUtils.isNullOrEmpty(attrValue))continue
                    followUpReqField += "obj${idOne}_attr${idTow}=$attrValue&"
                }
            }
        }

            // followUpReqField keeps its trailing "&". When CM_ID equals this value, the follow-up
            // date comes from the schedule's current appointment date; otherwise it is the
            // updateDate text built above.
            return if(appSharedPreferences.CM_ID == "1000144"){
                 DisposeApiRequestModel(assignedTo, followUpReqField, currentAppointmentSchedule.currentAppointmentDate.toString(),
                    "APP", externalUserId, currentAppointmentSchedule.status.toString(), "",
                    ticketId, ticketNumber, partnerAccountId)
            }else{
                DisposeApiRequestModel(assignedTo, followUpReqField, followUpDate,
                    "APP", externalUserId, currentAppointmentSchedule.status.toString(), "",
                    ticketId, ticketNumber, partnerAccountId)
            }
        }
    }



    // The schedule is saved before the partner-resource checks, so it is stored even when no
    // additional-fields object id exists. Only after those checks pass is attr6 of that object set
    // to the new appointment date.
    suspend fun updateAppointmentDate(currentAppointmentSchedule: AppointmentScheduleEntity,ticketDetails: TicketEntity){
        val partnerResource = localDataRepository.getPartnerResource()
        localDataRepository.updateAppointmentScheduleOfTicket(currentAppointmentSchedule)
        if (partnerResource == null)return
        val additionalFieldsObjectId =
            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID
         if (additionalFieldsObjectId.isNullOrEmpty())return

        localDataRepository.updateTicketAssociateValuesAttr6(
            currentAppointmentSchedule.currentAppointmentDate.toString(),
            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
            ticketDetails.serverId.toString())
    }

    suspend fun getCurrentTicketAppointmentData(ticketNumber: String):AppointmentScheduleEntity?{
        return localDataRepository.getCurrentTicketAppointmentData(ticketNumber)
    }

    suspend fun deleteAppointmentSchedule(ticketNumber: String){
        localDataRepository.deleteAppointmentSchedule(ticketNumber)
    }

    // This method and the ones below that wrap a single repository write launch it on
    // viewModelScope and return at once. Callers cannot wait for the write to finish, and a
    // failure is not reported through error.
    fun updateCheckInStatus(checkIn:Boolean,ticketId:String) {
        viewModelScope.launch {
            localDataRepository.updateTicketCheckInSubStatus(checkIn,ticketId)
        }
    }

    fun UpdatedAppointmentDateTickets(ticketDetails: TicketEntity, endTime:
    String) {
        viewModelScope.launch {
             localDataRepository.updateEndTimeOfTicket(endTime,ticketDetails.serverId.toString())
        }
    }

    fun updateIsTicketOnHold(isTicketOnHold:Boolean,ticketNumber:String) {
        viewModelScope.launch {
            localDataRepository.updateIsTicketOnHold(isTicketOnHold,ticketNumber)
        }
    }

    // Posts the stored ticket. If no ticket has this id, nothing is posted and updatedTicket keeps
    // its previous value.
    fun getUpdatedTicket(ticketId: String) {
        viewModelScope.launch {
            val ticketDetails = localDataRepository.getTicket(ticketId)
            if (ticketDetails != null) {
                _updatedTicket.postValue(ticketDetails)
            }
        }
    }

    // Loads the customer and the contact linked to the ticket. The two lookups are independent, so
    // a missing customer still lets the contact be posted, but a missing ticket stops both.
    fun getCustomerData(ticketId: String) {
        viewModelScope.launch {
            val ticketDetails = localDataRepository.getTicket(ticketId)
            if (ticketDetails == null)return@launch
            val customerData = localDataRepository.getCustomerDataByServerId(ticketDetails.mappedCustomerId.toString())
            if (customerData != null) {
                _customerData.postValue(customerData)
            }
            val customerContactData = localDataRepository.getCustomerContactByServerId(ticketDetails.contactId.toString())
            if (customerContactData != null) {
                _customerContactData.postValue(customerContactData)
            }

        }
    }

    fun updateTicketIdSubStatus(assignedTo: String,subStatus: String,ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketSubStatus(assignedTo,subStatus,ticketId)
        }
    }

    // Returns the mutable backing field itself, so a caller can also post to response.
    fun get_response(): MutableLiveData<String> {
        return _response
    }

    // Posts attr15 of the ticket's customer associate value, or null when no such value exists.
    // Without a partner resource nothing is posted. ifEmpty stops only on an empty id; a null id
    // becomes the text "null" and the lookup still runs.
    fun getAppointmentDate(ticketDetails: TicketEntity) {
        viewModelScope.launch {
            val partnerResource = localDataRepository.getPartnerResource() ?: return@launch
            val customerObjectId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString().ifEmpty{return@launch}
            val ticketAssociateValue = localDataRepository.getTicketAssociateValue(ticketDetails.serverId.toString(),customerObjectId)
            println("#### ticketAssociateValue ${ticketAssociateValue?.attr15}")
            _appointmentDate.postValue(ticketAssociateValue?.attr15)
        }
    }

}
