/*
 * Loads and saves the repair, defect and section codes and some other ticket fields for a
 * repair-type selection screen. It reads associate object ids from the local partner resource
 * record and writes values into attributes of those associate objects for a ticket. Each public
 * method starts a coroutine in viewModelScope that fetches the ticket and the partner resource
 * from LocalDataRepository. It then calls attribute update methods keyed by the ticket's serverId
 * and an associate object id. Results reach the UI only through LiveData set with postValue, so
 * observers see them after the coroutine runs, never synchronously. The CM_ID stored in
 * AppSharedPreferences decides which attributes hold the codes, and it is checked both at
 * construction and on save.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Both dependencies must be usable as soon as the constructor runs, because the init block reads
 * sharedPreferences and may start a repository query.
 */
class SelectRepairTypeViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val sharedPreferences: AppSharedPreferences) : ViewModel() {

    // Codes read from the associate objects referenced by the PartnerResource entity
    private val _sectionCode = MutableLiveData<String>()
    private val _defectCode = MutableLiveData<String>()
    private val _repairCode = MutableLiveData<String>()

    private val _error = MutableLiveData<String>()

    /**
     * Receives "Success" after updateValues or updateDopAndSerialNumber finish their writes, while
     * updateExchangeValuesForAttr2 posts nothing here.
     */
    val _response = MutableLiveData<String>()
    /**
     * Holds null when the product's parent has no nature-of-complaint rows, otherwise the fetched
     * list.
     */
    private val _natureOfComplaintData = MutableLiveData<List<NatureOfComplaint?>?>()

    /**
     * Codes are preloaded only when CM_ID is exactly "14067", compared case-sensitively, and for
     * any other value the three code LiveData stay unset.
     */
    init {
        if (sharedPreferences.CM_ID.equals("14067", ignoreCase = false)) {
            getRepairOrDefectOrSectionCodes()
        }
    }

    val sectionCodes: LiveData<String>
        get() = _sectionCode
    val defectCodes: LiveData<String>
        get() = _defectCode
    val repairCodes: LiveData<String>
        get() = _repairCode

    val error: LiveData<String>
        get() = _error

    val response: LiveData<String>
        get() = _response
    val natureOfComplaintData: LiveData<List<NatureOfComplaint?>?>
        get() = _natureOfComplaintData

    /**
     * Reads the three codes one after another in a single coroutine and posts each as soon as it
     * is read, so an observer may get the section code before the repair and defect codes.
     */
    private fun getRepairOrDefectOrSectionCodes() = viewModelScope.launch {
        val partnerResourceEntity = localDataRepository.getPartnerResource()

        // Without a partner resource no associate object ids are known, so none of the codes is
        // posted.
        if (partnerResourceEntity == null) return@launch

        // The section code comes from the additional-fields associate object, and the repair and
        // defect codes come from the product-additional one, with the label string choosing which
        // code is returned.
        val sectionCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEntity.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
        "SectionCode")
        _sectionCode.postValue(sectionCode)

        val repairCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
            "Repair Code")
        _repairCode.postValue(repairCode)

        val defectCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
            "Defect Code")
        _defectCode.postValue(defectCode)
    }

    /**
     * The println runs on the caller's thread before the launch, and the writes happen later in
     * the coroutine.
     */
    fun updateValues(ticketId: String, repairCode: String, defectCode: String, sectionCode: String) {
        println("####code: rep-$repairCode and def-$defectCode and sec-$sectionCode ")
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticketId)
            val partnerResourceEntity = localDataRepository.getPartnerResource()

            // A serverId whose string form is empty stops the save, so no "Success" is posted and
            // observers of response get nothing.
            if (partnerResourceEntity == null || ticketEntity.serverId.toString().isEmpty()) return@launch
            // This account keeps the codes in different associate object attributes
            if (sharedPreferences.CM_ID.equals("14067")) {
                // The repair and section codes both go to attribute 8, but on two different
                // associate objects, so they do not overwrite each other.
                localDataRepository.updateTicketAssociateObjectAttr8Value(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = repairCode
                )

                localDataRepository.updateTicketAssociateObjectAttr14Value(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = defectCode
                )

                localDataRepository.updateTicketAssociateObjectAttr8Value(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = sectionCode
                )
            }
            else {
                // For other CM_ID values all three codes go to the product-details associate
                // object, in attributes 29, 16 and 17.
                localDataRepository.updateTicketAssociateObjectAttr29Value(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = sectionCode
                )
                localDataRepository.updateTicketAssociateForAttr16(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = defectCode
                )
                localDataRepository.updateFinalRepairTypeTicketAssociateForAttr17(
                    associateWithId = ticketEntity.serverId.toString(),
                    associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                    attrValue = repairCode
                )
            }
            // Posted only after every write in the chosen branch has returned.
            _response.postValue("Success")
        }
    }

    /**
     * Stores the product exchange choice in attribute 2 of the product-additional associate
     * object, with the same early return as updateValues and no response posted.
     */
    fun updateExchangeValuesForAttr2(ticketId: String, productExchange: String) {
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticketId)
            val partnerResourceEntity = localDataRepository.getPartnerResource()

            if (partnerResourceEntity == null || ticketEntity.serverId.toString().isEmpty()) return@launch

            localDataRepository.updateTicketAssociateObjectAttr2Value(
                associateWithId = ticketEntity.serverId.toString(),
                associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                attrValue = productExchange
            )
        }
    }

    fun updateDopAndSerialNumber(ticketId: String, serialNumber: String, dateOfPurchase: String) {
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticketId)
            val partnerResourceEntity = localDataRepository.getPartnerResource()

            if (partnerResourceEntity == null || ticketEntity.serverId.toString().isEmpty()) return@launch

            // The purchase date goes to attribute 7 and the serial number to attribute 8 of the
            // order-additional associate object.
            localDataRepository.updateTicketAssociateObjectAttr7Value(
                associateWithId = ticketEntity.serverId.toString(),
                associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                attrValue = dateOfPurchase
            )

            localDataRepository.updateTicketAssociateObjectAttr8Value(
                associateWithId = ticketEntity.serverId.toString(),
                associateObjectId = partnerResourceEntity.MOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                attrValue = serialNumber
            )
            _response.postValue("Success")
        }
    }

    fun getNatureOfComplaintData(ticketId: String) {
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticketId)
            // A missing ticket or product returns early without posting, so natureOfComplaintData
            // keeps whatever value it had before.
            if (ticketEntity == null) return@launch
            val productEntity = localDataRepository.getProduct(ticketEntity.productId)

            if (productEntity == null) return@launch

            println("####productId ${ticketEntity.productId}")
            // The lookup uses the product's parentId, not its own id, so a ticket whose product
            // has parentId 12 queries with "12".
            val nocList = localDataRepository.getNocData(productId = productEntity.parentId.toString())
            // An empty result is posted as null, just like a null result, so observers only need
            // to handle a single "no data" case.
            if (nocList.isNullOrEmpty()) _natureOfComplaintData.postValue(null)
            else nocList.let { nl ->
                println("####noc: $nl")
                _natureOfComplaintData.postValue(nl)
            }
        }
    }
}
