/*
 * Loads the disapproval reason-code data for the current CM_ID and saves a chosen reason code and
 * remark against a ticket's associate-object values in the local database.
 * getCustomerDisapprovedReasonCode picks an associate object id and attribute from the partner
 * resource by CM_ID and publishes the result through reasonCode. updateValue writes the code and
 * remark either as attr17/attr18 on the additional-fields object or as attr2/attr3 (or a new row)
 * on the ticket-details object, then publishes "Success" through response. Both run in
 * viewModelScope coroutines and read appSharedPreferences, which must be injected before either is
 * called.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The constructor-injected repository supplies the partner resource, the lookups and the DAOs,
 * while the preferences arrive separately through field injection below.
 */
class CustomerDisapprovedViewModel @Inject constructor(
    private val localDataRepository: LocalDataRepository
) : ViewModel() {

    /**
     * Field injection leaves this unset until the injector runs, so reading CM_ID before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * It stays unset until a partner resource has been found, because the lookup posts nothing
     * without one.
     */
    private val _reasonCode = MutableLiveData<String>()
    val reasonCode: LiveData<String> get() = _reasonCode

    /**
     * It is only ever set to "Success", and no failure value exists, so observers see no change
     * when a write path is skipped.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response
    
    /**
     * CM_ID is compared case-insensitively against three fixed values. For example, "14067" reads
     * the "RemarksType" attribute of the additional-fields object, while an id matching none of
     * them falls through to the ticket-details object's attr2 field definition.
     */
    fun getCustomerDisapprovedReasonCode(){
        viewModelScope.launch {
            var tmTicketAssociateObjectId = "";
            var partnerResource = localDataRepository.getPartnerResource()
            var reasonCode: String =""

            // Without a partner resource no value is posted at all, so reasonCode keeps whatever
            // it held before.
            if(partnerResource != null){
                    if (appSharedPreferences.getCM_ID().equals("14067", ignoreCase = true)) {
                        // A null object id becomes an empty string, which is still passed on to
                        // the repository lookup.
                        tmTicketAssociateObjectId = partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID ?: ""
                        reasonCode = localDataRepository.getRepairOrSectionOrDefectCode(tmTicketAssociateObjectId, "RemarksType")
                    }
                    else if (appSharedPreferences.getCM_ID().equals("1000116", ignoreCase = true)) {

                        tmTicketAssociateObjectId = partnerResource.MOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID ?: ""
                        val attributeLabel = "Customer disapproved reason";
                        reasonCode = localDataRepository.getRepairOrSectionOrDefectCode(tmTicketAssociateObjectId, attributeLabel)
                    }
                    else if (appSharedPreferences.getCM_ID().equals("1000172", ignoreCase = true)) {

                        tmTicketAssociateObjectId = partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                        val attributeLabel = "Customer Disapproved";
                        reasonCode = localDataRepository.getRepairOrSectionOrDefectCode(tmTicketAssociateObjectId, attributeLabel)
                    }
                    else {
                        // The default branch bypasses the repository helper and asks the DAO for
                        // the attr2 field definition of the ticket-details object. If that row or
                        // its serializedValue is null, reasonCode stays the empty string.
                        val configs: ConfigurationDao = localDataRepository.configurationDao
                        tmTicketAssociateObjectId = partnerResource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID ?: ""
                        val associateObjectFields: TicketsAssociateObjectFieldsEntity? = configs.getTicketAssociateObjectFieldsUsingObjectIdAndAttrValue("attr2", tmTicketAssociateObjectId)
                        if(associateObjectFields != null){
                            val serializedValue = associateObjectFields.serializedValue
                            if (serializedValue != null) {
                                reasonCode = serializedValue
                            }
                        }
                    }
                // postValue hands the value to the main thread, and if it is called twice before
                // dispatch, only the last value reaches observers.
                _reasonCode.postValue(reasonCode)
            }

        }
    }

    /**
     * Saves the selected reasonCode and remark for the given ticket. Only CM_ID "14067" uses the
     * additional-fields object, and every other CM_ID, including the two with their own read
     * branches above, writes to the ticket-details object.
     */
    fun updateValue(ticket: String, reasonCode:String, remark: String){
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticket)
            var partnerResource = localDataRepository.getPartnerResource()
            if(partnerResource != null){
                // Writes happen only when a partner resource exists and the ticket's server id
                // renders as a non-empty string; otherwise nothing is saved and no response is
                // posted.
                if (!ticketEntity.serverId.toString().isEmpty()) {
                    var serverId = ticketEntity.serverId.toString()
                    if (appSharedPreferences.getCM_ID().equals("14067", ignoreCase = true)) {
                        // The reason code goes into attr17 and the remark into attr18, both keyed
                        // by the ticket's server id and the additional-fields object id.
                        localDataRepository.updateTicketAssociateObjectAttr17Value(
                            serverId,
                            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
                            reasonCode);

                        localDataRepository.updateTicketAssociateObjectAttr18Value(
                            serverId,
                            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
                            remark);

                        _response.postValue("Success")
                    }
                    else{
                        // Looks up any existing ticket-details value row for this server id. If
                        // one exists, its attr2/attr3 are updated; otherwise a new row is built
                        // and inserted.
                        val ticketAssociateValueEntity: TicketAssociateValueEntity? =
                            localDataRepository.getTicketAssociateValue(
                                serverId,
                                partnerResource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString())

                        if(ticketAssociateValueEntity == null){
                            val ticketDetailsAssociateObjectId =
                                partnerResource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID
                            // When no ticket-details object id is configured, nothing is written,
                            // yet "Success" is still posted from the matching else branch.
                            if (ticketDetailsAssociateObjectId != null) {
                                if(ticketDetailsAssociateObjectId.toLong() != null){
                                    val ticketDetailsAssociateObject =
                                        localDataRepository.getTicketAssociateObjectFromObjectId(
                                            ticketDetailsAssociateObjectId)
                                    // The display name defaults to "Ticket details" and is
                                    // replaced only when both the object and its own displayName
                                    // are non-null.
                                    var displayName = "Ticket details"
                                    if(ticketDetailsAssociateObject != null){
                                        displayName = ticketDetailsAssociateObject.displayName ?: displayName
                                    }
                                    // The constructor is positional. The leading arguments pass
                                    // the object id, display name, ticket server id, CM_ID,
                                    // today's date, employee id and today's date again, and
                                    // reasonCode and remark sit at fixed slots among blank
                                    // strings, so adding or removing one argument shifts every
                                    // later column.
                                    val ticketAssociateValueEntity: TicketAssociateValueEntity =
                                        TicketAssociateValueEntity(
                                            0,
                                            ticketDetailsAssociateObjectId.toLong(),
                                            displayName,
                                            ticketEntity?.serverId.toString().toLong(),
                                            "",
                                            appSharedPreferences.getCM_ID().toLong(),
                                            LocalDate.now().toString(),
                                            appSharedPreferences.getEmployeeId().toLong(),
                                            "",
                                            LocalDate.now().toString(),
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            reasonCode,
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            remark,
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "")
                                    // The insert goes straight through ticketsDao rather than a
                                    // repository helper, and the response is posted only after it
                                    // returns.
                                    localDataRepository.ticketsDao.insertTicketAssociateValue(ticketAssociateValueEntity)
                                    _response.postValue("Success")
                                }
                            }
                            else{
                                _response.postValue("Success")
                            }
                        }
                        else {
                            // For an existing row, attr2 takes the reason code, which is the same
                            // attribute whose field definition the default branch of
                            // getCustomerDisapprovedReasonCode reads. attr3 takes the remark.
                            localDataRepository.updateTicketAssociateObjectAttr2Value(
                                serverId,
                                partnerResource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString(),
                                reasonCode);

                            localDataRepository.updateTicketAssociateForAttr3(
                                serverId,
                                partnerResource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString(),
                                remark);

                            _response.postValue("Success")
                        }
                    }
                }
            }
        }
    }

    /**
     * The repository receives assignedTo, subStatus, ticketId in that order, unlike this method's
     * own parameter order, and nothing is posted when the write finishes.
     */
    fun updateSubStatus(ticketId: String, subStatus: String, assignedTo: String){
        viewModelScope.launch {
            localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
        }
    }

}
