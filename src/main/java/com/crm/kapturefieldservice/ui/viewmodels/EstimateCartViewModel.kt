package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeAndOrderApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.ratecalculation.CalculateEstimatePriceResponse
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.InternalOrderEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.fragments.EstimateCartAddObserverCoroutine
import com.crm.kapturefieldservice.ui.fragments.EstimateCartCheckOutCoroutine
import com.crm.kapturefieldservice.ui.fragments.EstimateCartFragment
import com.crm.kapturefieldservice.ui.fragments.EstimateCartInitializeCoroutine
import com.crm.kapturefieldservice.ui.fragments.EstimateCartSetOnClickCoroutine
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cart of a ticket, its estimate and the dispose calls of the outcome screens. The dispose,
 * rate-calculation and stock work lives in the extension files beside this class
 * (callDisposeApiBody, callDisposeApiForRipOrDcBody, disposeAndOrderApiWorker, calculateApis*,
 * deductLocalStock, ...); this class holds their state and builds the requests they send.
 */
class EstimateCartViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    /** Set by the factory after construction; nothing may read it before that. */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /** Parent of the ticket's employee, sent as the order's assign_emp_code. */
    var parentEmpId = ""

    val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    /** The cart total (see getPrice) and the cart's items. */
    val _cartItems = MutableLiveData<Pair<String, ArrayList<CartItemEntity>>>()
    val cartItems: LiveData<Pair<String, ArrayList<CartItemEntity>>> get() = _cartItems

    val _calculateResponse = MutableLiveData<String>()
    val calculateResponse: LiveData<String> get() = _calculateResponse

    val _calculateEstimateResponse = MutableLiveData<CalculateEstimatePriceResponse>()
    val calculateEstimateResponse: LiveData<CalculateEstimatePriceResponse> get() = _calculateEstimateResponse

    val _internalOrderStatusResponse = MutableLiveData<String>()
    val internalOrderStatusResponse: LiveData<String> get() = _internalOrderStatusResponse

    /** The codes write that a following dispose must wait for. */
    private var codesUpdate: Job? = null

    /** Sum of rate × quantity, e.g. 12.5×2 and 10×1 give "35.0"; an empty cart gives "0.0". */
    fun getPrice(items: List<CartItemEntity>): String = items.sumOf { it.rate * it.quantity }.toString()

    fun fetchCartProducts(serverId: String?) {
        viewModelScope.launch(Dispatchers.IO) { fetchCartProductsBody(serverId) }
    }

    fun rateCalculationApiForEstimate(productRateCalculationPOJO: ProductRateCalculationPOJO?) {
        viewModelScope.launch { rateCalculationApiForEstimateBody(productRateCalculationPOJO) }
    }

    /** Sends the rate calculation; on success the ticket takes subStatus for assignedTo. */
    fun callCalculateApis(
        assignedTo: String, ticketId: String, selectedItems: List<CartItemEntity>,
        rateCalculationBody: RateCalculationPOJO?, subStatus: String
    ) {
        viewModelScope.launch { calculateApisLauncher(rateCalculationBody, assignedTo, subStatus, ticketId) }
    }

    /** The server's service charge for the task, "0" when the call fails. */
    suspend fun callGetServiceChargeApi(taskId: String, newWarrantyStatus: String): String {
        val serviceCharge = Ref.ObjectRef<String>().apply { element = "0" }
        withContext(Dispatchers.IO) { fetchServiceCharge(taskId, newWarrantyStatus, serviceCharge) }
        return serviceCharge.element
    }

    /**
     * ticketServerId is the ticket's local id (as getTicket takes it). The assignee is worked out
     * from the ticket and the special case (callDisposeApiBody), so employeeId is not read.
     */
    fun callDisposeApi(employeeId: String, ticketServerId: String, updateStatus: String?, spacialCase: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            codesUpdate?.join()
            callDisposeApiBody(ticketServerId, updateStatus, spacialCase)
        }
    }

    fun callDisposeApiForRIP_Or_DC(
        assignedTo: String, ticketId: String, updateStatus: String?,
        doorClosedOrRepairInProgress: String, appointmentDate: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            callDisposeApiForRipOrDcBody(ticketId, updateStatus, doorClosedOrRepairInProgress, appointmentDate, assignedTo)
        }
    }

    fun callDisposeAndOrderApi(
        assignedTo: String, ticketId: String, updateStatus: String?, specialCase: String? = null,
        cartItemList: List<CartItemEntity>
    ) {
        viewModelScope.launch(Dispatchers.IO) { disposeAndOrderApiWorker(ticketId, updateStatus, specialCase, cartItemList) }
    }

    /** Sends the internal order; its status comes back through internalOrderStatusResponse. */
    suspend fun createInternalOrder(internalOrder: InternalOrderEntity) = createInternalOrderStatus(internalOrder)

    fun deleteCartItems() {
        viewModelScope.launch { localDataRepository.deleteCartItems() }
    }

    fun updateTicketIdSubStatus(assignedTo: String, subStatus: String, ticketId: String) {
        viewModelScope.launch { localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId) }
    }

    suspend fun updateCheckInStatus(checkIn: Boolean, ticketId: String) =
        localDataRepository.updateTicketCheckInSubStatus(checkIn, ticketId)

    /** The ticket's visit status ("Check In"/"Check Out") is attr11 of its customer details. */
    suspend fun updateTicketStatus(ticketStatus: String, ticketId: String) {
        val ticket = localDataRepository.getTicket(ticketId) ?: return
        val partnerResource = localDataRepository.getPartnerResource() ?: return
        localDataRepository.updateTicketAssociateObjectAttr11Value(
            ticket.serverId.toString(),
            partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
            ticketStatus
        )
    }

    /** Marks the ticket itself completed (the job-done close of these clients). */
    suspend fun updateStatusTicketLevel(ticketId: String, updateStatus: String) =
        localDataRepository.updateTicketStatus(ticketId)

    fun getParentEmpId(ticketId: String) {
        viewModelScope.launch { localDataRepository.getTicket(ticketId)?.let { loadParentEmpId(it) } }
    }

    private suspend fun loadParentEmpId(ticket: TicketEntity): String {
        localDataRepository.getEmployee(ticket.empId.toString())?.parentEmpId?.let { parentEmpId = it.toString() }
        return parentEmpId
    }

    /**
     * Writes the cart's repair, defect and section codes (distinct, comma separated) where the
     * exchange screen keeps them: attr8/attr14 of the product-additional object and attr8 of the
     * additional-fields object. A dispose started after this waits for it.
     */
    fun updateProductTypeCodesFromCart(ticketId: String) {
        codesUpdate = viewModelScope.launch {
            val ticket = localDataRepository.getTicket(ticketId) ?: return@launch
            val partnerResource = localDataRepository.getPartnerResource() ?: return@launch
            val serverId = ticket.serverId.toString()
            val cart = localDataRepository.getCartItemForServerId(serverId)
            fun codes(code: (CartItemEntity) -> String?) =
                cart.mapNotNull(code).filter { it.isNotEmpty() }.distinct().joinToString(",")
            val productAdditional = partnerResource.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString()
            localDataRepository.updateTicketAssociateObjectAttr8Value(serverId, productAdditional, codes { it.repairCode })
            localDataRepository.updateTicketAssociateObjectAttr14Value(serverId, productAdditional, codes { it.defectCode })
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                serverId, partnerResource.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(), codes { it.sectionCode }
            )
        }
    }

    suspend fun loadInitialCart(fragment: EstimateCartFragment) = EstimateCartInitializeCoroutine(fragment).invoke()

    suspend fun processCartPair(pair: Pair<String, ArrayList<CartItemEntity>>, fragment: EstimateCartFragment) =
        EstimateCartAddObserverCoroutine(pair, fragment).invoke()

    suspend fun submitEstimate(fragment: EstimateCartFragment) = EstimateCartSetOnClickCoroutine(fragment).invoke()

    suspend fun confirmOk(fragment: EstimateCartFragment) = EstimateCartCheckOutCoroutine(fragment).invoke()

    /**
     * The dispose request: the customer details' attr11 becomes "Check Out" ("Check In" for the
     * CHECKED_IN case) and every filled associate field of the ticket is sent as
     * obj<objectId>_attr<fieldId>=<value>&, after associate_object_ids=<customer details id>&.
     * Null without a partner resource.
     */
    suspend fun prepareRequestForDisposeAPi(ticket: TicketEntity, updateStatus: String?, specialCase: String?): DisposeApiRequestModel? {
        val partnerResource = localDataRepository.getPartnerResource() ?: return null
        val customerDetailsId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        val serverId = ticket.serverId.toString()
        localDataRepository.updateTicketAssociateObjectAttr11Value(
            serverId, customerDetailsId, if (specialCase == "CHECKED_IN") "Check In" else "Check Out"
        )
        val customerDetails = localDataRepository.getTicketAssociateObjectFromObjectId(customerDetailsId)
        val fields = filledFields(serverId, localDataRepository.getAllTicketAssociateObject().map { it.id.toString() })
        return DisposeApiRequestModel(
            assignee(ticket, updateStatus, specialCase), "associate_object_ids=${customerDetails?.id}&$fields",
            ticket.nextFollowUpDate.toString(), "APP", customerDetails?.folderId.toString(), updateStatus ?: "", "",
            serverId, ticket.ticketNumber.toString(), ticket.folderId.toString()
        )
    }

    /**
     * Repair in progress sends no associate fields. Door closed writes "Check Out" and sends the
     * customer details' fields, with the appointment date (when given) as the call-back time.
     */
    suspend fun prepareRequestForDisposeAPiForRIP_OR_DC(
        ticket: TicketEntity, updateStatus: String?, doorClosedOrRepairInProgress: String, appointmentDate: String
    ): DisposeApiRequestModel? {
        val partnerResource = localDataRepository.getPartnerResource() ?: return null
        val customerDetailsId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        val serverId = ticket.serverId.toString()
        val customerDetails = localDataRepository.getTicketAssociateObjectFromObjectId(customerDetailsId)
        var fields = ""
        if (doorClosedOrRepairInProgress != "Repair In Progress") {
            localDataRepository.updateTicketAssociateObjectAttr11Value(serverId, customerDetailsId, "Check Out")
            fields = "associate_object_ids=${customerDetails?.id}&" + filledFields(serverId, listOf(customerDetailsId))
        }
        return DisposeApiRequestModel(
            assignee(ticket, updateStatus, null), fields,
            appointmentDate.ifEmpty { ticket.nextFollowUpDate.toString() }, "APP", customerDetails?.folderId.toString(),
            updateStatus ?: "", "", serverId, ticket.ticketNumber.toString(), ticket.folderId.toString()
        )
    }

    /**
     * The dispose request plus the order of the selected items (JSON text: assign_emp_code,
     * ticket_id, product_details), the signature and the login.
     */
    suspend fun prepareRequestForDisposeAndOrderApi(
        ticket: TicketEntity, updateStatus: String?, specialCase: String?,
        selectedItems: List<CartItemEntity>, signature: String
    ): DisposeAndOrderApiRequestModel? {
        val dispose = prepareRequestForDisposeAPi(ticket, updateStatus, specialCase) ?: return null
        val products = JsonArray()
        selectedItems.forEach { item ->
            products.add(JsonObject().apply {
                addProperty("product_name", item.name)
                addProperty("quantity", item.quantity)
                addProperty("rate", item.rate)
                addProperty("sku_code", item.skuCode)
            })
        }
        val order = JsonObject().apply {
            addProperty("assign_emp_code", loadParentEmpId(ticket))
            addProperty("ticket_id", ticket.ticketNumber)
            add("product_details", products)
        }
        return DisposeAndOrderApiRequestModel(
            dispose.assignTo, dispose.associateFieldData, dispose.callBackTime, dispose.requestFrom,
            dispose.selectedFolderList, dispose.subStatus, dispose.taskDetail, dispose.taskId, dispose.ticketId,
            dispose.updateFolderId, order.toString(), signature, appSharedPreferences.getLoginSession(),
            appSharedPreferences.userName, appSharedPreferences.password
        )
    }

    /**
     * "id#name" the ticket goes to, by the same rules as the local sub-status: PRR and client
     * 14067 go back to who assigned it (with the team lead's name), RIP and the rest stay with the
     * user, AssignToParent goes to the user's parent employee.
     */
    private suspend fun assignee(ticket: TicketEntity, updateStatus: String?, specialCase: String?): String {
        val employee = localDataRepository.getEmployee(appSharedPreferences.employeeId)
        return when {
            updateStatus == "PRR" || (updateStatus != "RIP" && appSharedPreferences.cM_ID == "14067") ->
                "${ticket.assignedBy}#${localDataRepository.getEmployee(ticket.empId.toString())?.parentEmpName.orEmpty()}"
            specialCase == "AssignToParent" && employee?.parentEmpId != null ->
                "${employee.parentEmpId}#${employee.parentEmpName.orEmpty()}"
            else -> "${appSharedPreferences.employeeId}#${appSharedPreferences.userNameFromResponse}"
        }
    }

    /** obj<objectId>_attr<fieldId>=<value>& for each field of these objects the ticket has a value in. */
    private suspend fun filledFields(ticketServerId: String, objectIds: List<String>): String {
        var fields = ""
        for (objectId in objectIds) {
            val value = localDataRepository.getTicketAssociateValue(ticketServerId, objectId) ?: continue
            val columns = Gson().toJsonTree(value).asJsonObject
            for (field in localDataRepository.getAllTicketsAOFFromObjectId(objectId)) {
                val text = columns.get(field.columnName ?: continue)?.takeIf { it.isJsonPrimitive }?.asString
                if (!JUtils.isNullOrEmpty(text)) fields += "obj${field.objectId}_attr${field.id}=$text&"
            }
        }
        return fields
    }
}
