/*
 * Drives the customer signature step: it reads tickets, cart items, employees and partner settings
 * from the local repository, sends orders, QR scans and feedback through the remote repository,
 * and reports results to the screen as plain strings on LiveData. Each public method launches its
 * own coroutine in viewModelScope, so results arrive later through postValue, and calls can
 * overlap. getParentEmpIdAndCartItems needs to finish before callAddUpdateApiForJD, because it
 * fills parentEmpId, which the order request sends as assign_emp_code. resetValues replaces some
 * LiveData instances, so observers must attach again after it runs.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.APIResponse
import com.crm.kapturefieldservice.api.data.model.CustomerFeedbackRatingResponse
import com.crm.kapturefieldservice.api.data.model.order.OrderApiResponse
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerSignatureViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    private var _cartItems = MutableLiveData<List<CartItemEntity>>()
    val cartItems: LiveData<List<CartItemEntity>> get() = _cartItems
    /**
     * Set only by getParentEmpIdAndCartItems when the ticket's employee has a parent id; otherwise
     * the empty default goes out as assign_emp_code.
     */
    private var parentEmpId: String = ""  //for JD orderApi

    private var _orderApiResponse = MutableLiveData<String>()
    val orderApiResponse: LiveData<String> get() = _orderApiResponse

    private var _apiProcessingResponse = MutableLiveData<String>()
    val apiProcessingResponse: LiveData<String> get() = _apiProcessingResponse

    private var _saveSpareQrResponse = MutableLiveData<String>()
    val saveSpareQrResponse: LiveData<String> get() = _saveSpareQrResponse

    private var _apiCustomerFeedback = MutableLiveData<String>()
    val apiCustomerFeedback: LiveData<String> get() = _apiCustomerFeedback


    /**
     * Loads the ticket, builds the order body and posts exactly one string to orderApiResponse:
     * "Success", the server message, "Order Already Created", or "Something went wrong" for any
     * non-success wrapper. The ticket must exist, because the !! below throws inside the coroutine
     * when getTicket returns null.
     */
    fun callAddUpdateApiForJD(ticketId: String, selectedItems: List<CartItemEntity>) {
        viewModelScope.launch {
            val ticketResponse = localDataRepository.getTicket(ticketId)
            val params = prepareAddUpdateApiRequest(selectedItems, ticketResponse!!)
            val response = remoteDataRepository.addUpdate(params)

            when (response) {
                is ApiResponse.Success -> {
                    // A status of "error" (any case) or a message containing the "Ticket:0" text
                    // both lead to "Order Already Created". A null body passes this check, because
                    // a null status is not equal to "error".
                    if (!(response.data as OrderApiResponse?)?.status.equals("error", ignoreCase = true) && (response.data as OrderApiResponse?)?.message?.contains(
                            "Order already created for Ticket:0"
                        ) != true
                    ) {
                        if ((response.data as OrderApiResponse?)?.status.equals(
                                "Success",
                                ignoreCase = true
                            )
                        ) {
                            _orderApiResponse.postValue("Success")
                        } else {
                            // The string template turns a null body or message into the text
                            // "null".
                            _orderApiResponse.postValue("${(response.data as OrderApiResponse?)?.message}")
                        }
                    } else {
                        _orderApiResponse.postValue("Order Already Created")
                    }
                }

                else -> {
                    _orderApiResponse.postValue("Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the order body in fixed sections: contact_info as a one-element array, customer_info,
     * enquiry_info, order_info and product_details, plus the deductStock and generateInvoice
     * flags, which are both true.
     */
    private fun prepareAddUpdateApiRequest(
        selectedItems: List<CartItemEntity>,
        ticketResponse: TicketEntity
    ): JsonObject {
        val rootObject = JsonObject()

        val contactInfoJsonArray = JsonArray()
        val contactInfoJsonObject = JsonObject().apply {
            addProperty("contact_id", ticketResponse.contactId)
        }
        contactInfoJsonArray.add(contactInfoJsonObject)

        rootObject.add("contact_info", contactInfoJsonArray)


        val customerInfoJsonObject = JsonObject().apply {
            addProperty("customer_id", ticketResponse.mappedCustomerId)
        }
        rootObject.add("customer_info", customerInfoJsonObject)


        val enquiryInfoJsonObject = JsonObject().apply {
            var customerMail = ""
            // The email comes from HomeScreenViewModel's shared customer list. It stays empty when
            // that list is null or has no customer whose serverId matches; if several match, the
            // last one wins.
            if (HomeScreenViewModel.alCustomersForAssignedTickets.value != null) {
                HomeScreenViewModel.alCustomersForAssignedTickets.value?.forEach { customerData ->
                    if (customerData.serverId == ticketResponse.mappedCustomerId) {
                        customerMail = customerData.emailId.toString()
                    }
                }
            }
            addProperty("assign_emp_email", customerMail)
            addProperty("action", "C")
            addProperty("subStatus", "C")
        }
        rootObject.add("enquiry_info", enquiryInfoJsonObject)

        val orderInfoJsonObject = JsonObject().apply {
            addProperty("assign_emp_code", parentEmpId)
            addProperty("delivery_status", "TD")
            addProperty("ticket_id", ticketResponse.ticketNumber)
            addProperty("block_name", "SPARE_ORDER")
            // unit_name is true only when subStatus equals "FA" exactly, because ignoreCase is
            // false, so "fa" gives false.
            if (ticketResponse.subStatus.equals("FA", false)) {
                addProperty("unit_name", true)
            } else {
                addProperty("unit_name", false)
            }
        }
        rootObject.add("order_info", orderInfoJsonObject)

        val productDetailsJsonArray = JsonArray()
        // With no selected items the key is still sent, holding an empty array.
        if (selectedItems.isNotEmpty()) {
            selectedItems.forEach { product ->
                val additionalFieldsJsonObject = JsonObject().apply {
                    val obtainedValue =
                        AppUtils.checkAndGetJsonObject(product, ticketResponse.subStatus)
                    obtainedValue?.let { jsonObject -> add("additional_fields", jsonObject) }
                    // Gson stores JsonNull when the value is null, so every product entry carries
                    // an additional_fields key either way.
                    add("additional_fields", obtainedValue)
                    addProperty("product_name", product.name)
                    addProperty("quantity", product.quantity)
                    addProperty("rate", product.rate)
                    addProperty("sku_code", product.skuCode)
                }
                productDetailsJsonArray.add(additionalFieldsJsonObject)
            }
        }
        rootObject.add("product_details", productDetailsJsonArray)
        rootObject.addProperty("deductStock", true)
        rootObject.addProperty("generateInvoice", true)

        return rootObject
    }


    /**
     * Returns without posting anything if the ticket is missing. Cart items are fetched by the
     * ticket's serverId and posted only when the result is non-null. The parent employee id comes
     * from the employee record for the ticket's empId.
     */
    fun getParentEmpIdAndCartItems(ticketId: String) {     //for JD api
        viewModelScope.launch {

            val ticketResponse = localDataRepository.getTicket(ticketId)
            if (ticketResponse == null) {
                return@launch
            }

            val response = localDataRepository.getCartItemForServerId(ticketResponse.serverId.toString())
            if (response != null) {
                _cartItems.postValue(response)
            }
            val employeeData = localDataRepository.getEmployee(ticketResponse.empId.toString())
            if (employeeData?.parentEmpId != null) {
                this@CustomerSignatureViewModel.parentEmpId = employeeData.parentEmpId.toString()
                // emp Code for JD
            }
        }

    }

    /**
     * Writes closureValue into attr4 of the ticket's audit-details associate row. It updates the
     * row if one exists for this serverId and object id, and otherwise inserts a new row labelled
     * "Audit details".
     */
    fun updateDateClosure(ticketDetail: TicketEntity, closureValue: String) {

        viewModelScope.launch {
            val partnerResource = localDataRepository.getPartnerResource()
            if (partnerResource == null) {
                return@launch
            }
            println("####T parnter ok")

            val auditDetailsId =  partnerResource.MOBILE_CRM_TICKET_AUDIT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
            println("#### auditDetailsId $auditDetailsId")

            // A null id becomes the text "null" through toString, so that text is treated the same
            // as an empty id.
            if (auditDetailsId.isEmpty() || auditDetailsId.equals("null", true)) {
                return@launch
            }
            println("####T parnter value")
            val ticketdata = localDataRepository.getTicketAssociateValue(
                ticketDetail.serverId.toString(),
                auditDetailsId
            )

            if (ticketdata != null) {
                println("####T: $ticketdata")
                println("####T updating")

                localDataRepository.updateTicketAssociateObjectAttr4Value(
                    ticketDetail.serverId.toString(),
                    auditDetailsId,
                    closureValue
                )


            } else {
                println("####T creating")

                // At this point auditDetailsId must be numeric, since toLong throws
                // NumberFormatException otherwise.
                val rootObject = TicketAssociateValueEntity(
                    associatedObjectId = auditDetailsId.toLong(),
                    associatedObjectValue = "Audit details",
                    associatedWithId = ticketDetail.serverId,
                    attr4 = closureValue,
                )
                localDataRepository.insertTicketAssociateValue(rootObject)

            }

        }

    }


    /**
     * Sends every QR scan stored locally, each paired with the employee id and the attr5 value of
     * the ticket's product-details row. Only HTTP 200 with status "Success" posts to
     * saveSpareQrResponse; other outcomes only print, so observers receive nothing. The partner
     * resource must exist (!!), and employeeId must be non-null and numeric.
     */
    fun saveQrScannedSpareToAPi(ticketId: String) {
        viewModelScope.launch {
            val partnerResourceData = localDataRepository.getPartnerResource()
            val associateId = partnerResourceData!!.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            val ticketData = localDataRepository.getTicket(ticketId)
            // The empty-id check runs after getTicket is called, so the ticket lookup happens even
            // when the method then returns.
            if (associateId.isEmpty()) {
                return@launch
            }
            if (ticketData == null) {
                return@launch
            }
            // When there is no associate row, attr5 falls back to an empty string for every scan.
            val ticketAssociateValue = localDataRepository.getTicketAssociateValue(ticketData.serverId.toString(), associateId)
            val dbQrData = localDataRepository.getQrDataFromDataBase()

            // A null database result becomes an empty list, and the request is still sent with
            // that empty list.
            val scannedQrProductList = dbQrData.orEmpty().map { item ->
                QrDetailsPojo(
                    item.cmId,
                    sharedPreferences.employeeId!!.toInt(),
                    ticketAssociateValue?.attr5 ?: "",
                    item.qrValue,
                    item.ticketNumber
                )
            }
            println("####scannedQrProductList:${scannedQrProductList.size} ")

            val response = remoteDataRepository.saveSpareQrHistory(scannedQrProductList)
            when (response) {
                is ApiResponse.Success -> {
                    // A Success wrapper alone is not enough: the HTTP code must also be 200.
                    if (response.code == 200){
                        if ((response.data as APIResponse?)?.status.equals("Success", ignoreCase = true))
                            _saveSpareQrResponse.postValue("Success")
                        else
                            println("####Qr values failed to add")
                    }else{
                        println("####Qr values failed to add")
                    }
                }

                else -> {
                    println("####Qr values not Successfully added")
                }
            }


        }
    }

    /**
     * "onPause" marks the order result as stale for observers of the existing instance. The other
     * two fields get new instances. The public getters read the backing field on each access, so
     * later reads see the new objects, while observers already attached to the old ones stop
     * receiving posts.
     */
    fun resetValues() {
        _orderApiResponse.postValue("onPause")
        _apiProcessingResponse = MutableLiveData()
        _cartItems = MutableLiveData()
    }

    /**
     * Finds the ticket by number, encrypts that number with Helper, and sends it with the rating
     * and comment. It posts "Success", the server's non-success status, "Please Try Again", or
     * "Something went wrong" for a non-success wrapper.
     */
    fun setCustomerFeedbackRating(ticketNumber: String, ratingNumber: Int, feedbackComment: String) {
        viewModelScope.launch {
            val ticketData = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
            // The result of getTicketUsingTicketNumber is used without a null check.
            val encryptedId = Helper.getEncryptedValue(ticketData.ticketNumber.toString())
            println("#### encryptedId $encryptedId")

            val response = remoteDataRepository.setCustomerFeedbackReview(
                encryptedId.trim(),
                "1",
                ticketData.ticketNumber.toString(),
                ratingNumber.toString(),
                feedbackComment
            )


            when (response) {
                is ApiResponse.Success -> {
                    if (response.code == 200) {
                        if ((response.data as CustomerFeedbackRatingResponse?)?.status.equals(
                                "Success",
                                true
                            )
                        ) {
                            _apiCustomerFeedback.postValue("Success")
                        } else {
                            // A status that is present but is not "Success" is shown as it is; a
                            // null body or status falls back to "Please Try Again".
                            _apiCustomerFeedback.postValue(
                                ((response.data as CustomerFeedbackRatingResponse?)?.status ?: "Please Try Again")
                            )
                        }
                    } else {
                        _apiCustomerFeedback.postValue("Please Try Again")
                    }
                }
                else -> _apiCustomerFeedback.postValue("Something went wrong")
            }

        }
    }

}
