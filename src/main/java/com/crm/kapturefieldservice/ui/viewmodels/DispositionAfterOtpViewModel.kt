/*
 * Loads a ticket, its employee's parent and its cart items from the local repository, then sends
 * an order request, scanned spare QR values and a customer rating to the remote repository. Each
 * public method launches a coroutine in viewModelScope and reports back through a pair of fields:
 * a private MutableLiveData and a read-only LiveData view. getTicketAndParentEmpId sets
 * parentEmpId, which prepareAddUpdateApiRequest writes into the order, so it should finish before
 * callAddUpdateApiForJD runs. Results arrive as posted strings or pairs, and the QR upload posts
 * only when it succeeds.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DispositionAfterOtpViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    /**
     * Field-injected after construction, so any method that reads it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPref: AppSharedPreferences

    /**
     * Stays empty until getTicketAndParentEmpId finds an employee with a non-null parentEmpId;
     * until then the order's assign_emp_code is sent as an empty string.
     */
    private var parentEmpId: String = ""

    private val _cartItems = MutableLiveData<List<CartItemEntity>>()
    val cartItems: LiveData<List<CartItemEntity>> get() = _cartItems

    /**
     * First is a status or HTTP code as text, second is a message to show, e.g. ("Success", "Order
     * is Placed Successfully").
     */
    private val _orderApiResponse = MutableLiveData<Pair<String, String>>()
    val orderApiResponse: LiveData<Pair<String, String>> get() = _orderApiResponse

    private val _ticketResponse = MutableLiveData<TicketEntity>()
    val ticketResponse: LiveData<TicketEntity> get() = _ticketResponse

    private val _saveSpareQrResponse = MutableLiveData<String>()
    val saveSpareQrResponse: LiveData<String> get() = _saveSpareQrResponse

    private val _apiCustomerFeedback = MutableLiveData<String>()
    val apiCustomerFeedback: LiveData<String> get() = _apiCustomerFeedback


    fun callAddUpdateApiForJD(
        ticketId: String,
        selectedItems: List<CartItemEntity>
    ) {
        // Work runs on Dispatchers.IO, which is why every result is sent with postValue: setValue
        // may only be called on the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The ticket must exist locally: a null result throws at the !! below, and then
                // nothing is posted.
                val ticketResponse = localDataRepository.getTicket(ticketId)
                val cartItemsTemp = Helper.getCartItemsInUniqueFormat(selectedItems)
                // For the two listed cM_ID values the items first pass through
                // Helper.getCartItemsInUniqueFormat; for every other value the selected items are
                // sent unchanged.
                val addUpdateApiJson = if (sharedPref.cM_ID != "1000196" && sharedPref.cM_ID != "1000219") {
                    prepareAddUpdateApiRequest(selectedItems, ticketResponse!!)
                } else {
                    prepareAddUpdateApiRequest(cartItemsTemp, ticketResponse!!)
                }
                when (val responseAddUpdate = remoteDataRepository.addUpdate(addUpdateApiJson)) {
                    is ApiResponse.Success -> {
                        // Either an "error" status, matched without regard to case, or a message
                        // containing that exact text is reported as an existing order. A null
                        // status with a matching message still lands here and is posted as
                        // "error".
                        if (responseAddUpdate.data?.status.equals("error", true)
                            || responseAddUpdate.data?.message?.contains("Order already created for Ticket:0") == true
                        ) {
                            _orderApiResponse.postValue(
                                Pair(
                                    responseAddUpdate.data?.status ?: "error",
                                    "Order Already Created"
                                )
                            )
                        } else {
                            // Only a status equal to "Success", ignoring case, counts as placed;
                            // any other status or a null body falls to the generic branch, where
                            // missing fields default to "error" and "Order Api Failed".
                            if (responseAddUpdate.data?.status?.equals("Success", true) == true) {
                                _orderApiResponse.postValue(
                                    Pair(
                                        "Success",
                                        responseAddUpdate.data?.message ?: "Order is Placed Successfully"
                                    )
                                )
                            } else {
                                _orderApiResponse.postValue(
                                    Pair(
                                        responseAddUpdate.data?.status ?: "error",
                                        responseAddUpdate.data?.message ?: "Order Api Failed"
                                    )
                                )
                            }
                        }
                        AppLogger.sentryLoggerWithUserDetails("Order Api Success Response ${responseAddUpdate.data}")
                    }

                    is ApiResponse.Error -> {
                        // Here the HTTP code becomes the status text, so observers must treat any
                        // value other than "Success" as a failure.
                        _orderApiResponse.postValue(
                            Pair(
                                responseAddUpdate.code.toString(),
                                responseAddUpdate.message ?: ""
                            )
                        )
                        AppLogger.sentryLoggerWithUserDetails("Order Api Error Response ${responseAddUpdate.code} - ${responseAddUpdate.message}")
                    }

                    is ApiResponse.UnAuthorized -> {
                        AppLogger.sentryLoggerWithUserDetails("Order Api UnAuthorized Response ${responseAddUpdate.code} - ${responseAddUpdate.message} - ${responseAddUpdate.errorMessage}")
                        _orderApiResponse.postValue(
                            Pair(
                                responseAddUpdate.code.toString(),
                                responseAddUpdate.errorMessage
                            )
                        )
                    }

                    else -> {
                        // Covers any other ApiResponse subtype; this branch is not logged.
                        _orderApiResponse.postValue(Pair("Failed", "Something went wrong"))
                    }
                }
            }
        }
    }

    fun getCartItemListForAddUpdateApi(ticketId:String){
        viewModelScope.launch {
            // Runs on viewModelScope's default dispatcher. Nothing is posted when the ticket or
            // its cart list is null, so observers keep the previous value.
            val ticketResponse = localDataRepository.getTicket(ticketId)
            if (ticketResponse != null) {
                // Cart items are keyed by the ticket's serverId, not by the ticketId that was
                // passed in.
                val cartItemList = localDataRepository.getCartItemForServerId(ticketResponse.serverId.toString())
                if (cartItemList != null) {
                    _cartItems.postValue(cartItemList)
                }
            }

        }
    }

    /**
     * Builds the order body from these top-level keys: contact_info as a one-element array,
     * customer_info, enquiry_info, order_info, product_details, and the deductStock and
     * generateInvoice flags, both true.
     */
    private fun prepareAddUpdateApiRequest(
        selectedItems: List<CartItemEntity>,
        ticketResponse: TicketEntity,
    ): JsonObject {
        val addUpdateRequest = JsonObject()

        // Prepare contact_info
        val contactInfoArray = JsonArray()

        val contactInfo = JsonObject()
        contactInfo.addProperty("contact_id", ticketResponse.contactId)
        contactInfoArray.add(contactInfo)
        addUpdateRequest.add("contact_info", contactInfoArray)

        // Prepare customer_info
        val customerInfo = JsonObject()
        customerInfo.addProperty("customer_id", ticketResponse.mappedCustomerId)
        addUpdateRequest.add("customer_info", customerInfo)

        // Prepare enquiry_info
        val enquiryInfo = JsonObject()
        var customerMail = ""
        // Reads the shared customer list on HomeScreenViewModel. If no customer's serverId matches
        // mappedCustomerId the email stays empty, and if several match, the last one wins.
        if (HomeScreenViewModel.alCustomersForAssignedTickets.value != null) {
            HomeScreenViewModel.alCustomersForAssignedTickets.value?.forEach {
                if (it.serverId == ticketResponse.mappedCustomerId) {
                    customerMail = it.emailId.toString()
                }
            }
        }
        enquiryInfo.addProperty(
            "assign_emp_email",
            customerMail
        )
        enquiryInfo.addProperty(
            "action",
            "C"
        )
        enquiryInfo.addProperty(
            "subStatus",
            "C"
        )
        addUpdateRequest.add("enquiry_info", enquiryInfo)


        // Prepare order_info
        val orderInfo = JsonObject()
        // Whatever getTicketAndParentEmpId has stored by now goes in; if that call has not
        // completed, this is an empty string.
        orderInfo.addProperty("assign_emp_code", parentEmpId)
        orderInfo.addProperty("delivery_status", "TD")
        orderInfo.addProperty(
            "ticket_id",
            ticketResponse.ticketNumber
        )
        orderInfo.addProperty("block_name", "SPARE_ORDER")
        // Case-sensitive comparison: only a subStatus of exactly "FA" sends unit_name as true;
        // "fa" or null sends false.
        if (ticketResponse.subStatus.equals("FA")) {
            orderInfo.addProperty("unit_name", true)
        } else {
            orderInfo.addProperty("unit_name", false)
        }

        addUpdateRequest.add("order_info", orderInfo)

        // Prepare product_details
        val productDetailsArray = JsonArray()

        // With no items, product_details is still added, as an empty array.
        if (selectedItems.isNotEmpty()) {
            selectedItems.map { cartItem ->

                val productDetail = JsonObject()

                // Create and populate the additional_fields object
                val additionalFieldsObject: JsonObject? =
                    AppUtils.checkAndGetJsonObject(cartItem, ticketResponse.subStatus)
                if (additionalFieldsObject != null) {
                    productDetail.add("additional_fields", additionalFieldsObject)
                }
                // qr_value is written into the object returned by checkAndGetJsonObject, so that
                // call must return non-null for every item or the !! throws.
                additionalFieldsObject!!.addProperty("qr_value", cartItem.qrValue)
                productDetail.add("additional_fields", additionalFieldsObject)

                // Populate other product details
                productDetail.addProperty("product_name", cartItem.name)
                productDetail.addProperty("quantity", cartItem.quantity)
                productDetail.addProperty("rate", cartItem.rate)
                productDetail.addProperty("sku_code", cartItem.skuCode)

                productDetailsArray.add(productDetail)
            }
        }

        addUpdateRequest.add("product_details", productDetailsArray)
        addUpdateRequest.addProperty("deductStock", true)
        addUpdateRequest.addProperty("generateInvoice", true)

        return addUpdateRequest
    }

    /**
     * Posts the ticket first, then looks up the ticket's employee; parentEmpId changes only when
     * both the employee and its parentEmpId exist.
     */
    fun getTicketAndParentEmpId(ticketId: String) {
        viewModelScope.launch {
            val ticketResponse = localDataRepository.getTicket(ticketId)
            if (ticketResponse != null) {
                _ticketResponse.postValue(ticketResponse)
                val employeeDetails =
                    localDataRepository.getEmployee(ticketResponse.empId.toString())
                if (employeeDetails != null && employeeDetails.parentEmpId != null) {
                    parentEmpId = employeeDetails.parentEmpId.toString()
                }
            }
        }
    }

    fun saveQrScannedSpareToAPi(ticketId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The associate object id comes from partner resources; without it, or without the
                // local ticket, the method returns and posts nothing.
                val partnerResources = localDataRepository.getPartnerResource()
                val objectIdProductAssociate =
                    partnerResources.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                val ticketResponse = localDataRepository.getTicket(ticketId)
                if (objectIdProductAssociate.isEmpty() || ticketResponse == null) {
                    return@withContext
                }
                val responseGetTicketEntity = localDataRepository.getTicketAssociateValue(
                    ticketResponse.serverId.toString(),
                    objectIdProductAssociate
                )
                // Every QR row in the local table is sent, each with its own ticket number. All
                // rows share one fgSkuCode taken from the associate's attr5, or "" when there is
                // no associate.
                val scannedQrProductList = localDataRepository.getQrDataFromDataBase().orEmpty()
                    .map {
                        QrDetailsPojo(
                            cmId = it.cmId,
                            empId = sharedPref.employeeId.toInt(),
                            fgSkuCode = responseGetTicketEntity?.attr5 ?: "",
                            qrValue = it.qrValue,
                            ticketNumber = it.ticketNumber
                        )
                    }
                println("####scannedQrProductList:${scannedQrProductList.size} ")

                val apiResponse = remoteDataRepository.saveSpareQrHistory(scannedQrProductList)

                when (apiResponse) {

                    is ApiResponse.Success -> {
                        // Success needs all three: an ApiResponse.Success, code 200 and a status
                        // of "Success" ignoring case. Every failure path only prints, so observers
                        // of saveSpareQrResponse receive nothing on failure.
                        if (apiResponse.code == 200) {

                            if (apiResponse.data?.status.equals("Success", true)) {
                                _saveSpareQrResponse.postValue("Success")

                            } else {
                                println("####Qr values failed to add")
                            }
                        } else {
                            println("####Qr values failed to add")
                        }
                    }

                    else -> {
                        println("####Qr values not Successfully added")
                    }

                }
            }
        }
    }

    fun setCustomerFeedbackRating(
        ticketNumber: String,
        ratingNumber: Int,
        feedbackComment: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The ticket is looked up by ticket number, and its ticketNumber is encrypted with
                // Helper.getEncryptedValue and trimmed before sending.
                val ticketResponse = localDataRepository.getTicketUsingTicketNumber(ticketNumber)

                val encryptedId = Helper.getEncryptedValue(ticketResponse.ticketNumber.toString())
                println("#### encryptedId $encryptedId")
                // The rating travels as text, e.g. 4 becomes "4"; the second argument is always
                // the literal "1".
                when (val apiResponse = remoteDataRepository.setCustomerFeedbackReview(
                    encryptedId.trim().toString(),
                    "1",
                    ticketResponse.ticketNumber.toString(),
                    ratingNumber.toString(),
                    feedbackComment
                )) {

                    is ApiResponse.Success -> {
                        // Posts "Success" only on code 200 with a "Success" status. A 200 response
                        // with any other status posts that status, or "" if it is null; every
                        // other outcome posts "Feedback Failed to Update".
                        if (apiResponse.code == 200) {
                            if (apiResponse.data?.status.equals("Success", true)) {
                                _apiCustomerFeedback.postValue("Success")
                            } else {
                                _apiCustomerFeedback.postValue(apiResponse.data?.status ?: "")
                            }
                        } else {
                            _apiCustomerFeedback.postValue("Feedback Failed to Update")
                        }
                    }

                    else -> {
                        _apiCustomerFeedback.postValue("Feedback Failed to Update")
                    }
                }
            }
        }
    }
}
