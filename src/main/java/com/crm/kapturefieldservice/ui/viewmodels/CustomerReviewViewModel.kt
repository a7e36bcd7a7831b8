/*
 * Reads and stores a ticket's customer-review data through the local repository, and exposes the
 * available review codes as LiveData. getCustomerReviewStatusCode runs only for one fixed CM_ID
 * value; it looks up codes under the partner's associate object id and posts them, or a fallback.
 * updateValue loads the ticket and partner resource, collects Customer_Review image names when the
 * code is Yes, and then inserts or updates the associate-value row keyed by the ticket's server id
 * and that object id. Both methods run in viewModelScope, and setValuesToEmpty replaces the
 * LiveData holders.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomerReviewViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences,
    val localDataRepository: LocalDataRepository
):ViewModel() {
    /**
     * Field-injected in addition to the constructor's sharedPreferences; every CM_ID and
     * employeeId read in this class goes through this field.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * Receives the review-code string from getCustomerReviewStatusCode; it is posted from a
     * coroutine, so observers see it asynchronously.
     */
    private var _reviewCode = MutableLiveData<String>()
    val reviewCode: LiveData<String> get()= _reviewCode
    private var _response= MutableLiveData<String>()
    val response: LiveData<String> get() = _response
    /**
     * For any other CM_ID, or when no partner resource is stored, nothing is posted.
     */
    fun getCustomerReviewStatusCode(){
        if (appSharedPreferences.CM_ID.equals("1000144", true)){

            viewModelScope.launch {
                val partnerResource =localDataRepository.getPartnerResource()
                if (partnerResource!=null){
                    val repairCode = localDataRepository.getRepairOrSectionOrDefectCode(
                        partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                        "Customer Reviewed"
                    )
                    // A null or empty lookup posts the literal "NO####YES" instead, so observers
                    // always get a value once a partner resource exists.
                    if (!repairCode.isNullOrEmpty()){
                        _reviewCode.postValue(repairCode)
                        println("####Customer Review Codes"+repairCode)
                    }else{
                        _reviewCode.postValue("NO####YES")
                    }

                }
            }

        }
    }

    /**
     * The public getters read the backing fields on each access, so callers that fetch reviewCode
     * or response after this call get the new holders, which have no value.
     */
    fun setValuesToEmpty(){
        _response= MutableLiveData()
        _reviewCode= MutableLiveData()
    }

    /**
     * reviewCode is matched against "Yes" ignoring case; only that case attaches images.
     */
    fun updateValue(ticket: String="", reviewCode: String, remark: String) {
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticket)
            val partnerResource =localDataRepository.getPartnerResource()
            var imageFileNames = ""
            if (reviewCode.equals("Yes", ignoreCase = true)) {
                    // A null ticket number becomes "", so the lookup runs with an empty key.
                    val attachedImages = localDataRepository.ticketsDao.getAttachedImages(ticketEntity.ticketNumber?:"")
                    // For example, "a.jpg,Customer_Review_1.jpg,Customer_Review_2.jpg" keeps the
                    // last two and joins them as "Customer_Review_1.jpg,Customer_Review_2.jpg".
                    val jpgFiles = if (!JUtils.isNullOrEmpty(attachedImages)) attachedImages.split(",") else
                        emptyList()
                    if (jpgFiles.isNotEmpty()) {
                        for (file in jpgFiles) {
                            if (file.contains("Customer_Review")) {
                                imageFileNames += if (imageFileNames.isEmpty()) file else ",$file"
                            }
                        }
                    }
                } else {
                imageFileNames = ""
                }


            // Without a stored partner resource, nothing is written.
            partnerResource?.apply {
                if (ticketEntity.serverId.toString().isNotEmpty()){
                    val ticketAssociateDetails = localDataRepository.getTicketAssociateValue(ticketEntity.serverId.toString(),
                        MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toString())
                    println("####"+"associatedWith" + ticketEntity.serverId)
                    println("####"+"ASSOCIATE OBJECT ID" + MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID)
                    println("####"+"ImageValues" + imageFileNames)
                    // No row exists yet for this ticket and object id, so a new one is built;
                    // otherwise the existing row's fields are updated.
                    if (ticketAssociateDetails==null){
                        // This check comes before toLong() is called on the object id.
                        if (MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID!=null){
                            // The row id is a random positive number.
                            val ticketAssociateDetailsCreate = TicketAssociateValueEntity(
                                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toLong(),
                                "Ticket Additional Detail",
                                ticketEntity.serverId,
                                "",
                                appSharedPreferences.CM_ID.toLong(),
                                LocalDate.now().toString(),
                                appSharedPreferences.employeeId.toLong(),
                                "",
                                LocalDate.now().toString(),
                                "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "",
                                reviewCode,
                                imageFileNames,
                                remark,
                                "",
                                "",
                                "",
                                ""
                            )
                            localDataRepository.ticketsDao.insertTicketAssociateValue(ticketAssociateDetailsCreate)
                        }
                    }else{
                        // The three updates write the same review code, image list and remark that
                        // the insert path puts into a new row, each matched by server id and
                        // associate object id.
                        localDataRepository.updateTicketAssociateObjectAttr8Value(
                            ticketEntity.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            reviewCode)

                        localDataRepository.updateTicketAssociateObjectAttr9Value(
                            ticketEntity.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            imageFileNames)

                        localDataRepository.updateTicketAssociateForTextArea1(
                            ticketEntity.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            remark)
                    }
                }


            }
        }
    }
}
