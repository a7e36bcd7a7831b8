/*
 * Saves the charge and travel figures entered for a ticket into local associate-value rows, and
 * reports the outcome through a LiveData string. updateValues reads the partner resource, which
 * supplies the associated object ids. For each configured id, it either inserts a new
 * TicketAssociateValueEntity or overwrites selected attributes of that ticket's existing row.
 * Which rows and attributes are touched depends on whether the stored CM_ID equals one fixed
 * value. All writes run in order inside one viewModelScope coroutine, and "Success" is posted only
 * after the last write returns; resetValues clears the posted string.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every read, insert and attribute update in this class goes through localDataRepository, either
 * directly or through its ticketsDao and commonDao members.
 */
class TotalChargesViewModel @Inject constructor(val
                                                localDataRepository: LocalDataRepository,
                                                val remoteDataRepository: RemoteDataRepository) : ViewModel(){

    /**
     * This is injected into the field rather than through the constructor, so it must be set
     * before updateValues runs. The coroutine reads CM_ID and employeeId from it, and reading a
     * lateinit before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    /**
     * Only the ViewModel can change this; observers get the read-only response. The values posted
     * are "Success", "Something went wrong", or the empty string from resetValues.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String>
        get() = _response

    /**
     * Each string argument is written as given, defaults included. When an existing row is
     * updated, an omitted argument overwrites the stored attribute with "" (or "0" for workload)
     * instead of leaving it alone. The ticket's serverId as a string, together with an associated
     * object id, identifies the row to read or update.
     */
    fun updateValues(kmsTravelled: String,selectedScheme: String,
                     ticket: TicketEntity,
                     totalCharge: String="",
                     serviceCharge: String ="",discount: String = "",
                     additionalCharge: String = "" , timeTravel: String = "",workload: String = "0",
                     spareChargesOnly: String = "",freeInstallation: String = "", freePipe: String = "",
                     freeFastener: String = "") {
        println("#### timeTravel $timeTravel ")
        // The method returns at once, and the outcome arrives only through response after the
        // coroutine's suspend calls finish one by one. If a call throws, for example toLong on a
        // non-numeric CM_ID or employeeId, nothing is posted.
        viewModelScope.launch {
            // The partner resource supplies the associated object ids that decide which rows get
            // written for the ticket; a null id skips its block.
            val partnerResource : PartnerResourceEntity? = localDataRepository.
            getPartnerResource()
            // Without the partner resource there are no object ids to key rows on, so the failure
            // message is posted and no row is written.
            if (partnerResource == null || ticket == null) {
                println("#### came here PR is null")
                _response.postValue("Something went wrong")
                return@launch
            }
            // This exact string match picks one of two layouts. For any other CM_ID, up to three
            // rows are written: product detail, workload and job done. For this one value, only
            // the job-done row is written, with a different attribute mapping.
            if (sharedPreferences.CM_ID != "1000144") {
            // In this branch kmsTravelled goes to attr24 of the product-detail row; in the other
            // branch it goes to attr12 of the job-done row.
            if (partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID != null) {
                    val ticketAssociateValue =
                        localDataRepository.getTicketAssociateValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                        )

                    // An existing product-detail row gets only attr24 replaced, through the
                    // repository's dedicated attr24 update.
                    if (ticketAssociateValue != null) {
                        localDataRepository.updateTicketAssociateForAttr24(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            kmsTravelled
                        )
                    } else {
                        println("###came here now ")
                        // Masking the random UUID bits with Long.MAX_VALUE clears the sign bit, so
                        // the id is never negative; for example, bits of -5 become
                        // 9223372036854775803. The unnamed empty-string argument fills the fifth
                        // constructor parameter by position.
                        val productDetailLoad = TicketAssociateValueEntity(
                            id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                            associatedObjectId = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toLong(),
                            associatedObjectValue = "Product Detail",
                            associatedWithId = ticket.serverId,
                            "",
                            cmId = sharedPreferences.CM_ID.toLong(),
                            createdTime = LocalDate.now().toString(),
                            creatorId = sharedPreferences.employeeId.toLong(),
                            lastConversationId = "", attr24 = kmsTravelled,
                            lastModificationTime = LocalDate.now().toString()
                        )
                        localDataRepository.insertTicketAssociateValue(productDetailLoad)
                    }
                }

                // This block runs only when the workload id is neither null nor empty, and that id
                // string is passed to the repository as is.
                if (!partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID.isNullOrEmpty()) {
                    val wLoadTicketAssociateValue =
                        localDataRepository.getTicketAssociateValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID
                        )

                    // A new row takes a random positive id. An existing row has only
                    // attr3 (travel time) and attr6 (workload) overwritten; its other attributes
                    // are kept.
                    if (wLoadTicketAssociateValue == null) {
                        val wLoadValues = TicketAssociateValueEntity(
                            id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                            associatedObjectId = partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID.toLong(),
                            associatedObjectValue = "Work Load Information",
                            associatedWithId = ticket.serverId,
                            "",
                            cmId = sharedPreferences.CM_ID.toLong(),
                            createdTime = LocalDate.now().toString(),
                            creatorId = sharedPreferences.employeeId.toLong(),
                            lastConversationId = "", attr3 = timeTravel, attr6 = workload,
                            lastModificationTime = LocalDate.now().toString()
                        )
                        localDataRepository.insertTicketAssociateValue(wLoadValues)
                    } else {
                        // The two attribute updates are separate calls. Each matches the row by
                        // ticket id and associated object id and names its column as a string.
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID
                            ,"attr3",timeTravel)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID
                            ,"attr6",workload)
                    }
                }

                // The job-done row carries the money figures: attr14 total, attr22 service charge,
                // attr23 discount, attr13 additional charge, attr24 spares-only charge, and the
                // three free-item values in attr7, attr8 and attr9.
                if (!partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.isNullOrEmpty()) {
                    val jDoneAssociateValue =
                        localDataRepository.getTicketAssociateValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID
                        )

                    if (jDoneAssociateValue == null) {
                        // attr8 takes freeFastener and attr9 takes freePipe, the reverse of their
                        // parameter order; the update path below uses the same mapping.
                        val jobValues = TicketAssociateValueEntity(
                            id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                            associatedObjectId = partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toLong(),
                            associatedObjectValue = "Job Done Details",
                            associatedWithId = ticket.serverId,
                            "",
                            cmId = sharedPreferences.CM_ID.toLong(),
                            createdTime = LocalDate.now().toString(),
                            creatorId = sharedPreferences.employeeId.toLong(),
                            lastConversationId = "", attr13 = additionalCharge,
                            attr14 = totalCharge,
                            lastModificationTime = LocalDate.now().toString(), attr22 = serviceCharge ,
                            attr23 = discount , attr24 = spareChargesOnly,
                            attr7 = freeInstallation, attr8 = freeFastener,
                            attr9 = freePipe)
                        localDataRepository.insertTicketAssociateValue(jobValues)
                    } else {
                        // All eight job-done attributes are overwritten one call at a time, each
                        // call naming a different column of the same row.
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr14", totalCharge)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr23", discount)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr22", serviceCharge)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr13", additionalCharge)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr24", spareChargesOnly)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr7", freeInstallation
                        )
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr8", freeFastener)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID,
                            "attr9", freePipe)
                    }
                }
            } else {
                // For this CM_ID only the job-done row is written. selectedScheme is used nowhere
                // else in the method and lands in attr17.
                if (partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID != null) {
                    val ticketAssociateValue =
                        localDataRepository.getTicketAssociateValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                        )

                    if (ticketAssociateValue == null) {
                        println("###came here now ")
                        // This insert sets attr12 (kilometres), attr13, attr14, attr17 (scheme),
                        // attr22 and attr23; no spares-only or free-item attributes are stored for
                        // this CM_ID.
                        val productDetailLoad = TicketAssociateValueEntity(
                            id = 2,
                            associatedObjectId = partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toLong(),
                            associatedObjectValue = "Job Done Details",
                            associatedWithId = ticket.serverId,
                            "",
                            cmId = sharedPreferences.CM_ID.toLong(),
                            createdTime = LocalDate.now().toString(),
                            creatorId = sharedPreferences.employeeId.toLong(),
                            lastConversationId = "", attr12 = kmsTravelled,
                            attr13 = additionalCharge,
                            attr14 = totalCharge,attr17 = selectedScheme,
                            attr22 = serviceCharge ,
                            attr23 = discount ,
                            lastModificationTime = LocalDate.now().toString())
                        localDataRepository.insertTicketAssociateValue(productDetailLoad)
                    } else {
                        // The first four columns are updated through ticketsDao's per-attribute
                        // methods, and the last two through the repository's generic column-name
                        // update. Both kinds key the row by the ticket server id and the job-done
                        // id as strings.
                        localDataRepository.ticketsDao.updateTicketAssociateForAttr12(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            kmsTravelled)
                        localDataRepository.ticketsDao.updateTicketAssociateForAttr17(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            selectedScheme)
                        localDataRepository.ticketsDao.updateTicketAssociateForAttr14(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            totalCharge)
                        localDataRepository.ticketsDao.updateTicketAssociateForAttr22(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            serviceCharge)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            "attr23", discount)
                        localDataRepository.updateTicketAssociateValueAttrValue(
                            ticket.serverId.toString(),
                            partnerResource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                            "attr13", additionalCharge)
                    }
                }
            }
            // This is reached on every path that did not return early, including when no
            // associated object id is configured and nothing was written.
            _response.postValue("Success")
        }
    }

    /**
     * Passes productId as a string to the single cart-item update. The call runs in the background
     * and posts nothing to response.
     */
    fun updateSparesFocToCartItems(productId: Int,isSpareFocApply: Boolean) {
        viewModelScope.launch {
            localDataRepository.commonDao.updateSingleCartItemSpareFoc(isSpareFocApply,productId.toString())
        }
    }

    /**
     * postValue hands the change to the main thread, so observers see "" shortly after, not at
     * once. An observer that subscribes after the reset sees "" instead of the earlier outcome.
     */
    fun resetValues(){
        _response.postValue("")
    }
}
