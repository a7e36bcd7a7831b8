/*
 * Keeps the cart and ticket-disposition logic for a spare-part screen. It reads tickets,
 * partner-resource object ids and associate values from the local repository, calls remote order,
 * reassignment-check and dispose APIs, and publishes the outcomes through LiveData. Cart rows are
 * loaded together with a computed total into cartItems. An order request built from the selected
 * items posts its status to sparePartOrderApiResponse. Dispose requests come from the two prepare
 * methods, which first write "Check Out" locally, then choose an assignee and encode
 * associate-object field values into associateFieldData. After a successful dispose the local
 * sub-status is updated and response is posted; every non-success result goes to error.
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
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories are used only from coroutines started in viewModelScope. Local data supplies
 * tickets, employees, object ids and field values. Remote data supplies the order,
 * reassignment-check and dispose calls.
 */
class SparePartViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    /**
     * This is field-injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException, and nearly every method here reads employeeId, CM_ID
     * or user names from it.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * The first element is the cart total as text and the second is the list of items. It starts
     * with no total and no items, so observers get a value before fetchCartProducts runs.
     */
    private val _cartItems = MutableLiveData<Pair<String, ArrayList<CartItemEntity>>>(
        Pair("", arrayListOf())
    )
    val cartItems: LiveData<Pair<String, ArrayList<CartItemEntity>>> get() = _cartItems

    /**
     * Set only after a successful dispose call, from callDisposeApi or callDisposeApiForRIP_Or_DC.
     * Observers therefore see it only after the local sub-status has already been written.
     */
    val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    /**
     * Set only by callCalculateApis on a successful order call. It carries the response status,
     * which is null when the response has no data.
     */
    val _sparePartOrderApiResponse = MutableLiveData<String>()
    val sparePartOrderApiResponse: LiveData<String> get() = _sparePartOrderApiResponse

    /**
     * Shared failure channel for the order flow and both dispose flows. It carries the toString of
     * the whole non-success ApiResponse, not a parsed message.
     */
    val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    /**
     * Loads the cart rows for a ticket server id, computes their total with getPrice and posts
     * both in one Pair. Observers therefore never see items without their matching total.
     */
    fun fetchCartProducts(serverId: String) {
        viewModelScope.launch {
            val list = localDataRepository.getCartItemForServerId(serverId)
            val price = getPrice(list)
            // postValue is used so the update reaches observers through the main thread, whatever
            // thread the coroutine resumes on.
            _cartItems.postValue(Pair(price, list as ArrayList<CartItemEntity>))
        }
    }

    /**
     * Adds rate times quantity for every item into a Double and returns its toString. For example,
     * rate 10 with quantity 2 plus rate 5 with quantity 1 gives 25.0, returned as "25.0". An empty
     * list returns "0.0".
     */
    private fun getPrice(items: List<CartItemEntity>):String{
        var price = 0.0
        for (item in items){
            price += (item.rate * item.quantity)
        }
        return price.toString()
    }

    /**
     * Runs on Dispatchers.IO, so results are delivered with postValue. Success posts the response
     * status. Any other result posts the whole ApiResponse string to error.
     */
    fun callCalculateApis(ticketAssociateValueEntity: TicketAssociateValueEntity?, assignedTo: String, ticketId: String, selectedItems: List<CartItemEntity>, remark: String = "") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The ticket is looked up by id because the order request needs its ticket number.
                val ticketResponse = localDataRepository.getTicket(ticketId)
                // The request is a JsonArray with one object per selected cart item, and the same
                // remark is copied into each object. An empty selection sends an empty array.
                val sparePartOrderRequest = prepareSparePartOrderApiRequest(ticketAssociateValueEntity, selectedItems, ticketResponse, remark)
                val orderResponse = remoteDataRepository.sparePartRequestOrder(sparePartOrderRequest)
                if (orderResponse is ApiResponse.Success) {
                    _sparePartOrderApiResponse.postValue(orderResponse.data?.status)
                } else {
                    _error.postValue(orderResponse.toString())
                }
            }
        }
    }

    /**
     * Reads the ticket by id and builds the dispose request, whose builder also writes locally and
     * may call the reassignment check. It then replaces the empty taskDetail with the remark. A
     * null updateStatus is sent and stored as an empty string.
     */
    fun callDisposeApi(assignedTo: String, ticketId: String, updateStatus: String?, remark: String, spacialCase: String = "") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticketResponse = localDataRepository.getTicket(ticketId)
                // The ticket is read from local storage by its id before the request is built.
                val disposeApiRequest = prepareRequestForDisposeAPi(ticketResponse, updateStatus.orEmpty(), spacialCase)
                    .copy(taskDetail = remark)
                val disposeResponse = remoteDataRepository.disposeApi(disposeApiRequest)
                if (disposeResponse is ApiResponse.Success) {
                    // The sub-status is written locally only after the server accepts the
                    // disposition. On failure the local ticket keeps its previous sub-status,
                    // although the "Check Out" write made while the request was built remains.
                    localDataRepository.updateTicketSubStatus(assignedTo, updateStatus.orEmpty(), ticketId)
                    _response.postValue(disposeResponse.data?.status)
                } else {
                    _error.postValue(disposeResponse.toString())
                }
            }
        }
    }

    /**
     * Stores the current employee id in attr15 of the ticket's spare-part request-details record,
     * updating an existing row or inserting a new one. The ticket is found by ticket number, and
     * "00" is used when no number is passed.
     */
    fun updateValue(ticketNumber: String = "00") {
        viewModelScope.launch {
            // The partner resource supplies the spare-part associate object id that keys the
            // record.
            val partnerResource: PartnerResourceEntity = localDataRepository.getPartnerResource()
            val ticketResponse: TicketEntity = localDataRepository.getTicketUsingTicketNumber(ticketNumber)

            val sparePartObjectId: String? = partnerResource.MOBILE_CRM_TICKET_SPARE_PART_REQUEST_DETAILS_ASSOCIATE_OBJECT_ID
            // Returning here leaves nothing written when the id is missing or empty. It also
            // ensures the id is usable as a lookup key and for toLong below.
            if (sparePartObjectId.isNullOrEmpty()) return@launch

            // This lookup by ticket server id and object id decides between update and insert, so
            // each call writes at most one new row.
            val existingSparePartValue: TicketAssociateValueEntity? = localDataRepository.getTicketAssociateValue(
                ticketResponse.serverId.toString(),
                sparePartObjectId
            )

            if (existingSparePartValue != null) {
                localDataRepository.updateTicketAssociateValueAttrValue(
                    ticketResponse.serverId.toString(),
                    sparePartObjectId,
                    "attr15",
                    appSharedPreferences.employeeId
                )
            } else {
                // The id keeps the UUID's most significant 64 bits with the sign bit cleared, so
                // it is never negative. Both dates are stored as ISO yyyy-MM-dd text from
                // LocalDate.now(). CM_ID and employeeId are parsed with toLong, which throws
                // NumberFormatException for non-numeric text.
                val newValue = TicketAssociateValueEntity(
                    id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                    associatedObjectId = sparePartObjectId.toLong(),
                    associatedObjectValue = "Spare Part Request Detail",
                    associatedWithId = ticketResponse.serverId,
                    associatedWithType = "",
                    cmId = appSharedPreferences.CM_ID.toLong(),
                    createdTime = LocalDate.now().toString(),
                    creatorId = appSharedPreferences.employeeId.toLong(),
                    lastConversationId = "",
                    lastModificationTime = LocalDate.now().toString(),
                    attr15 = appSharedPreferences.employeeId
                )
                localDataRepository.insertTicketAssociateValue(newValue)
            }
        }
    }

    /**
     * Unlike callDisposeApi, the ticket is found by ticket number using the ticketId argument, and
     * that same value is passed to updateTicketSubStatus. No remark is added, so taskDetail stays
     * empty.
     */
    fun callDisposeApiForRIP_Or_DC(assignedTo: String, ticketId: String, updateStatus: String?,doorClosedOrRepairInProgress: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticketResponse = localDataRepository.getTicketUsingTicketNumber(ticketId)
                val disposeApiRequest = prepareRequestForDisposeAPiForRIP_OR_DC(ticketResponse, updateStatus.orEmpty(), doorClosedOrRepairInProgress)
                val disposeResponse = remoteDataRepository.disposeApi(disposeApiRequest)
                if (disposeResponse is ApiResponse.Success) {
                    localDataRepository.updateTicketSubStatus(assignedTo, updateStatus.orEmpty(), ticketId)
                    // Posts the string form of the whole response data object, not just its status
                    // as callDisposeApi does.
                    _response.postValue(disposeResponse.data.toString())
                } else {
                    _error.postValue(disposeResponse.toString())
                }
            }
        }
    }

    /**
     * Removes cart items through the repository only. cartItems is not refreshed here, so
     * observers keep the old list until fetchCartProducts runs again.
     */
    fun deleteCartItems() {
        viewModelScope.launch {
            localDataRepository.deleteCartItems()
        }
    }

    /**
     * Builds the dispose request and makes local writes along the way. It marks the
     * customer-details record with "Check Out" and may store the current user in
     * additional-details attr5/attr6. Field values are then collected from four associate objects
     * in a fixed order: customer-details attr11, product textarea4, spare-part attr15, and
     * additional-details attr5/attr6. Each value is appended as objX_attrY=value& after the
     * associate_object_ids prefix. taskDetail is left empty for the caller to fill.
     */
    suspend fun prepareRequestForDisposeAPi(
        ticketResponse: TicketEntity,
        updateStatus: String,
        spacialCase: String
    ): DisposeApiRequestModel {
        val partnerResource = localDataRepository.getPartnerResource()
        val primaryRequestDetailsObjectId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()

        // A missing id becomes empty text. That skips the additional-details write below and makes
        // the later additional-details lookups use an empty id.
        var additionalDetailsAssociateObjectId: String = partnerResource.MOBILE_CRM_TICKET_TICKET_ADDITIONAL_DETIALS_ASSOCIATE_OBJECT_ID ?: ""

        // This write runs on every call, before the dispose API is called, so it persists even
        // when the dispose request later fails.
        localDataRepository.updateTicketAssociateObjectAttr11Value(
            associateWithId = ticketResponse.serverId.toString(),
            associateObjectId = primaryRequestDetailsObjectId,
            attrValue = "Check Out"
        )

        // Ticket Reassignment Logic
        val employee = localDataRepository.getEmployee(appSharedPreferences.employeeId)
        val teamLead = localDataRepository.getEmployee(ticketResponse.empId.toString())

        // The reassignment check receives the ticket number, or empty text when it is null,
        // together with the disposition being applied.
        val requestJsonObject = JsonObject().apply {
            addProperty("ticketId", ticketResponse.ticketNumber ?: "")
            addProperty("followUpDisposition", updateStatus)
        }



        // Only an ApiResponse.Success can yield a reassignment employee. Any other result,
        // including a failed call, goes to the fallback branch below.
        val apiResponse = remoteDataRepository.ticketReassignmentCheckApi(requestJsonObject)
        println("#### response is $apiResponse")
        // These start as "no reassignment" and are set together only inside the success branch.
        var reassignEmpName = ""
        var reassignEmpID = ""
        var isReassigned = false
        if (apiResponse is ApiResponse.Success) {
            apiResponse.data?.reAssignmentEmployee?.let {
                // Reassignment happens only when the server returns an employee with both id and
                // name. In that case, when the additional-details object id is set, the current
                // user's name and id are also stored as attr5/attr6 of the additional-details
                // record: the row is updated if it exists, otherwise inserted.
                if (it.id != null && it.name != null) {

                    if (additionalDetailsAssociateObjectId.isNotEmpty()) {
                        localDataRepository.getTicketAssociateValue(
                            ticketResponse.serverId.toString(),
                            additionalDetailsAssociateObjectId
                        )?.let {
                            // Single quotes in the user name are doubled so it stays inside the
                            // SQL string literal; for example a'b becomes a''b. Both attributes
                            // are written in one statement for the ticket's additional-details
                            // row.
                            localDataRepository.executeRawQuery("UPDATE ticketAssociateValue SET attr5 = '${appSharedPreferences.userName?.replace("'", "''")}',attr6 = '${appSharedPreferences.employeeId}' WHERE associatedWithId = '${ticketResponse.serverId}' AND associatedObjectId = '${additionalDetailsAssociateObjectId}'")

                        } ?: run {
                            // The inserted row uses the same non-negative UUID-based id scheme and
                            // ISO dates as updateValue.
                            localDataRepository.insertTicketAssociateValue(
                                TicketAssociateValueEntity(
                                    id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                                    associatedObjectId = additionalDetailsAssociateObjectId.toLong(),
                                    associatedObjectValue = "Ticket Additional Details",
                                    associatedWithId = ticketResponse.serverId,
                                    associatedWithType = "",
                                    cmId = appSharedPreferences.CM_ID.toLong(),
                                    createdTime = LocalDate.now().toString(),
                                    creatorId = appSharedPreferences.employeeId.toLong(),
                                    lastConversationId = "",
                                    lastModificationTime = LocalDate.now().toString(),
                                    attr5 = appSharedPreferences.userName,
                                    attr6 = appSharedPreferences.employeeId,

                                )
                            )
                        }

                    }
                    // The server-chosen employee becomes the assignee, and setting isReassigned
                    // skips the fallback.
                    reassignEmpName = it.name
                    reassignEmpID = it.id
                    isReassigned = true
                }
            }
        }

        // Without a reassignment employee, fall back to the parent employee or the current user
        if (!isReassigned) {
            // The log includes the ticket number and the full response string, so a failed check
            // and an empty reassignment field can be told apart.
            AppLogger.sentryLoggerWithUserDetails("SparePartRequest Reassignment: ticket - ${ticketResponse.ticketNumber} and Response - ${apiResponse} ")

            // "AssignToParent" takes effect only when the current employee's row was found with a
            // parent id; otherwise the ticket falls back to the current user.
            if (spacialCase == "AssignToParent" && employee?.parentEmpId != null) {
                reassignEmpName = employee.parentEmpName ?: ""
                reassignEmpID = employee.parentEmpId.toString()
            } else {
                reassignEmpName = appSharedPreferences.userNameFromResponse
                reassignEmpID = appSharedPreferences.employeeId
            }
        }

        // The assignee is sent as id and name joined by '#'; for example, id 42 and name Tech give
        // "42#Tech".
        val assignTo = "$reassignEmpID#$reassignEmpName"

        val ticketNumber = ticketResponse.ticketNumber.toString()
        val ticketServerId = ticketResponse.serverId.toString()
        val nextFollowupDate = ticketResponse.nextFollowUpDate.toString()
        val ticketFolderId = ticketResponse.folderId.toString()
        // The customer-details associate object is looked up by its object id. Its id heads
        // associateFieldData and its folderId becomes selectedFolderList.
        val ticketAssociateObjectResponse: TicketAssociateObjectEntity? = localDataRepository.getTicketAssociateObjectFromObjectId(primaryRequestDetailsObjectId)
        val folderId = ticketAssociateObjectResponse?.folderId.toString()
        // For example, object id 7 and field 31 of object 7 with attr11 "Check Out" end up as
        // "associate_object_ids=7&obj7_attr31=Check Out&".
        var associateObjectIds = "associate_object_ids=${ticketAssociateObjectResponse?.id.toString()}&"
        var selectedSectionKeyvalue = ""


        // Primary Request Details
        var primaryFields: List<TicketsAssociateObjectFieldsEntity> = localDataRepository.getAllTicketsAOFFromObjectId(primaryRequestDetailsObjectId)
        var primaryValues: List<TicketAssociateValueEntity> = localDataRepository.getTicketAssociateValues(ticketServerId, primaryRequestDetailsObjectId)
        var attr11Value = ""

        // For each attr11 field, the last value row matching this ticket and object wins. The pair
        // is appended only when JUtils.isNullOrEmpty rejects the value. attr11Value is declared
        // outside the loop, so a second attr11 field reuses an earlier value if no row matches.
        for (i in primaryFields.indices) {
            if (primaryFields[i].columnName == "attr11") {
                for (j in primaryValues.indices) {
                    if (primaryValues[j].associatedWithId == ticketResponse.serverId &&
                        primaryValues[j].associatedObjectId.toString() == primaryRequestDetailsObjectId) {
                        attr11Value = primaryValues[j].attr11.toString()
                    }
                }
                val objectId = primaryFields[i].objectId.toString()
                val attrId = primaryFields[i].id.toString()

                if (!JUtils.isNullOrEmpty(attr11Value)) {
                    selectedSectionKeyvalue += "obj$objectId" + "_attr" + "$attrId=$attr11Value&"
                }
            }
        }


        // Product Details
        val productObjectId = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        val productFields: List<TicketsAssociateObjectFieldsEntity> = localDataRepository.getAllTicketsAOFFromObjectId(productObjectId)
        // A missing product row falls back to a default entity, so no null check is needed.
        // skuCode stays empty unless that entity's ticket and object ids match.
        val productDetailsAssociateValue: TicketAssociateValueEntity = localDataRepository.getTicketAssociateValue(ticketServerId, productObjectId) ?: TicketAssociateValueEntity()

        var skuCode = ""
        for (i in productFields.indices) {
            if (productFields[i].columnName == "textarea4") {
                if (productDetailsAssociateValue.associatedWithId == ticketResponse.serverId && productDetailsAssociateValue.associatedObjectId.toString() == productObjectId) {
                    skuCode = productDetailsAssociateValue.textarea4.toString()
                }
                val objectId = productFields[i].objectId.toString()
                val attrId = productFields[i].id.toString()

                if (!JUtils.isNullOrEmpty(skuCode)) {
                    selectedSectionKeyvalue += "obj$objectId" + "_attr" + "$attrId=$skuCode&"
                }
            }
        }


        // Spare Part Request Details
        val sparePartObjectId = partnerResource.MOBILE_CRM_TICKET_SPARE_PART_REQUEST_DETAILS_ASSOCIATE_OBJECT_ID.toString()
        val sparePartFields: List<TicketsAssociateObjectFieldsEntity> = localDataRepository.getAllTicketsAOFFromObjectId(sparePartObjectId)
        val sparePartDetailsAssociateValue: TicketAssociateValueEntity? =localDataRepository.getTicketAssociateValue(ticketServerId, sparePartObjectId)

        // attr15 starts as the SKU code, so the SKU is sent in its place when no matching
        // spare-part row exists. Unlike the other sections, this pair is appended even when the
        // value is empty.
        var sparePartAttr15Value = skuCode
        for (i in sparePartFields.indices) {
            if (sparePartFields[i].columnName == "attr15") {
                if (sparePartDetailsAssociateValue != null) {
                    if (sparePartDetailsAssociateValue!!.associatedWithId == ticketResponse.serverId &&
                        sparePartDetailsAssociateValue.associatedObjectId.toString() == sparePartObjectId) {
                        sparePartAttr15Value = sparePartDetailsAssociateValue.attr15.toString()
                    }
                }
                val objectId = sparePartFields[i].objectId.toString()
                val attrId = sparePartFields[i].id.toString()
                selectedSectionKeyvalue += "obj$objectId" + "_attr" + "$attrId=$sparePartAttr15Value&"
            }
        }

        // Ticket Additional Details
        val ticketAdditionalDetailsFields: List<TicketsAssociateObjectFieldsEntity> = localDataRepository.getAllTicketsAOFFromObjectId(additionalDetailsAssociateObjectId)
        val ticketAdditionalDetailsValue: List<TicketAssociateValueEntity> = localDataRepository.getTicketAssociateValues(ticketServerId, additionalDetailsAssociateObjectId)

        // attr5 and attr6 are each filled from the matching value row. additionalDetailValue is
        // reset for every field, so an attr5 value never carries into attr6, and empty values are
        // left out.
        for (i in ticketAdditionalDetailsFields.indices) {
            if (ticketAdditionalDetailsFields[i].columnName == "attr5" || ticketAdditionalDetailsFields[i].columnName == "attr6") {
                var additionalDetailValue = ""
                for (j in ticketAdditionalDetailsValue.indices) {
                    if (ticketAdditionalDetailsValue[j].associatedWithId == ticketResponse.serverId && ticketAdditionalDetailsValue[j].associatedObjectId.toString() == additionalDetailsAssociateObjectId) {
                        if (ticketAdditionalDetailsFields[i].columnName == "attr5") {
                            additionalDetailValue = ticketAdditionalDetailsValue[j].attr5.toString()
                        } else if (ticketAdditionalDetailsFields[i].columnName == "attr6") {
                            additionalDetailValue = ticketAdditionalDetailsValue[j].attr6.toString()
                        }
                    }
                }

                val objectId = ticketAdditionalDetailsFields[i].objectId.toString()
                val attrId = ticketAdditionalDetailsFields[i].id.toString()

                if (!JUtils.isNullOrEmpty(additionalDetailValue)) {
                    selectedSectionKeyvalue += "obj$objectId" + "_attr" + "$attrId=$additionalDetailValue&"
                }
            }
        }


        // Construct Dispose API Request Model
        associateObjectIds = associateObjectIds + selectedSectionKeyvalue

        // associateFieldData holds the prefix plus every collected pair. callBackTime comes from
        // the ticket's next follow-up date and updateFolderId from the ticket's own folder.
        val disposeApiRequestBody = DisposeApiRequestModel(
            assignTo = assignTo,
            associateFieldData = associateObjectIds,
            callBackTime = nextFollowupDate,
            requestFrom = "APP",
            selectedFolderList = folderId,
            subStatus = updateStatus,
            taskDetail = "",
            taskId = ticketServerId,
            ticketId = ticketNumber,
            updateFolderId = ticketFolderId
        )

        return disposeApiRequestBody
    }

    /**
     * Builds the dispose request for the "Repair In Progress" and door-closed cases and also
     * writes "Check Out" first. "Repair In Progress" assigns to the current user and sends an
     * empty associateFieldData. Otherwise the assignee depends on CM_ID, and only the
     * customer-details attr11 pair is sent after the prefix. No reassignment check is called in
     * this flow.
     */
    suspend fun prepareRequestForDisposeAPiForRIP_OR_DC(
        ticketResponse: TicketEntity,
        updateStatus: String,
        doorClosedOrRepairInProgress: String
    ): DisposeApiRequestModel {
        val partnerResource = localDataRepository.getPartnerResource()
        val primaryRequestDetailsObjectId = partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString()

        localDataRepository.updateTicketAssociateObjectAttr11Value(
            associateWithId = ticketResponse.serverId.toString(),
            associateObjectId = primaryRequestDetailsObjectId,
            attrValue = "Check Out"
        )


        // This is the employee record for the ticket's empId. Only its parentEmpName is read, in
        // the CM_ID branch below.
        val teamLead = localDataRepository.getEmployee(ticketResponse.empId.toString())
        var reassignEmpName = ""
        var reassignEmpID = ""


        if (doorClosedOrRepairInProgress == "Repair In Progress") {
            reassignEmpName = appSharedPreferences.userNameFromResponse
            reassignEmpID = appSharedPreferences.employeeId
        } else {
            // The CM_ID text is compared case-insensitively with a fixed id. For that CM the name
            // comes from the ticket employee's parent and the id from the ticket's assignedBy.
            // Every other CM falls back to the current user.
            if (appSharedPreferences.CM_ID.equals("14067", ignoreCase = true)) {
                reassignEmpName = teamLead.parentEmpName.toString()
                reassignEmpID = ticketResponse.assignedBy.toString()
            } else {
                reassignEmpName = appSharedPreferences.userNameFromResponse
                reassignEmpID = appSharedPreferences.employeeId
            }
        }

        val assignTo = "$reassignEmpID#$reassignEmpName"
        val ticketNumber = ticketResponse.ticketNumber.toString()
        val ticketServerId = ticketResponse.serverId.toString()
        val nextFollowupDate = ticketResponse.nextFollowUpDate.toString()
        val ticketFolderId = ticketResponse.folderId.toString()
        val ticketAssociateObjectResponse: TicketAssociateObjectEntity? =
            localDataRepository.getTicketAssociateObjectFromObjectId("$primaryRequestDetailsObjectId")
        val folderId = ticketAssociateObjectResponse?.folderId.toString()
        var associateObjectIds =
            "associate_object_ids=${ticketAssociateObjectResponse?.id.toString()}&"
        var selectedSectionKeyvalue = ""

        // This branch returns early, so the associate_object_ids prefix built above is not
        // included and associateFieldData is sent empty.
        if (doorClosedOrRepairInProgress == "Repair In Progress") {

            // Construct Dispose API Request Model without associate object values
            val disposeApiRequestBody = DisposeApiRequestModel(
                assignTo = assignTo,
                associateFieldData = selectedSectionKeyvalue,
                callBackTime = nextFollowupDate,
                requestFrom = "APP",
                selectedFolderList = folderId,
                subStatus = updateStatus,
                taskDetail = "",
                taskId = ticketServerId,
                ticketId = ticketNumber,
                updateFolderId = ticketFolderId
            )

            return disposeApiRequestBody

        } else {


            // Primary Request Details
            var primaryFields: List<TicketsAssociateObjectFieldsEntity> =
                localDataRepository.getAllTicketsAOFFromObjectId(primaryRequestDetailsObjectId)
            var primaryValues: List<TicketAssociateValueEntity> =
                localDataRepository.getTicketAssociateValues(
                    ticketServerId,
                    primaryRequestDetailsObjectId
                )
            var attr11Value = ""
            // Only the customer-details attr11 section is sent here; the product, spare-part and
            // additional-details sections of prepareRequestForDisposeAPi are not. The same
            // last-match rule applies, and empty values are skipped.
            for (i in primaryFields.indices) {
                if (primaryFields[i].columnName == "attr11") {
                    for (j in primaryValues.indices) {
                        if (primaryValues[j].associatedWithId == ticketResponse.serverId && primaryValues[j].associatedObjectId.toString() == primaryRequestDetailsObjectId) {
                            attr11Value = primaryValues[j].attr11.toString()

                        }
                    }

                    val objectId = primaryFields[i].objectId.toString()
                    val attrId = primaryFields[i].id.toString()

                    if (!JUtils.isNullOrEmpty(attr11Value)) {
                        selectedSectionKeyvalue += "obj$objectId" + "_attr" + "$attrId=$attr11Value&"
                    }
                }
            }

            // Construct Dispose API Request Model
            associateObjectIds = associateObjectIds + selectedSectionKeyvalue

            val disposeApiRequestBody = DisposeApiRequestModel(
                assignTo = assignTo,
                associateFieldData = associateObjectIds,
                callBackTime = nextFollowupDate,
                requestFrom = "APP",
                selectedFolderList = folderId,
                subStatus = updateStatus,
                taskDetail = "",
                taskId = ticketServerId,
                ticketId = ticketNumber,
                updateFolderId = ticketFolderId
            )
            return disposeApiRequestBody
        }
    }


    /**
     * Builds one JSON object with these parts: a contact_info array holding the ticket's contact
     * id, customer_info with the ticket's cmId, enquiry_info with status and subStatus, order_info
     * with the current employee id and ticket number, and a product_details array with one entry
     * per selected item.
     */
    private fun prepareAddUpdateApiRequest(selectedItems: List<CartItemEntity>, ticketResponse: TicketEntity): JsonObject {
        val jsonObject = JsonObject()
        val contactDetailsArray = JsonArray()

        val contacts = JsonObject().apply {
            addProperty("contact_id", ticketResponse.contactId)
        }
        contactDetailsArray.add(contacts)
        jsonObject.add("contact_info", contactDetailsArray)


        val customerDetailsObj = JsonObject().apply {
            addProperty("customer_id", ticketResponse.cmId)
        }
        jsonObject.add("customer_info", customerDetailsObj)


        val enquiryDetailsObj = JsonObject().apply {
            addProperty("action", ticketResponse.status)
            addProperty("subStatus", ticketResponse.subStatus)
        }
        jsonObject.add("enquiry_info", enquiryDetailsObj)


        val orderDetailsObj = JsonObject().apply {
            addProperty("assign_emp_code", appSharedPreferences.employeeId)
            addProperty("ticket_id", ticketResponse.ticketNumber)
        }
        jsonObject.add("order_info", orderDetailsObj)


        val productDetailsArray = JsonArray()
        selectedItems.forEach { entity ->
            val productObject = JsonObject().apply {
                addProperty("product_name",entity.name)
                addProperty("quantity",entity.quantity)
                addProperty("rate",entity.rate)
                addProperty("sku_code",entity.skuCode)
            }
            productDetailsArray.add(productObject)
        }

        jsonObject.add("product_details", productDetailsArray)
        return jsonObject
    }

    /**
     * Returns one JSON object per selected item, each carrying product id, quantity, ticket
     * number, the current employee as creator and the remark. The entity argument is not read when
     * building these objects.
     */
    internal fun prepareSparePartOrderApiRequest(ticketAssociateValueEntity: TicketAssociateValueEntity?, selectedItems: List<CartItemEntity>, ticketResponse: TicketEntity, remark: String): JsonArray {
        val jsonArray = JsonArray()
        val productDetailsObject = JsonObject()
        for (entity in selectedItems) {
            val productObject = JsonObject().apply {
                addProperty("productId", entity.productId)
                addProperty("qunatity", entity.quantity)
                addProperty("ticketNumber", ticketResponse.ticketNumber)
                addProperty("creator_id", appSharedPreferences.employeeId)
                addProperty("remarks", remark)
            }
            jsonArray.add(productObject)
        }

        return jsonArray
    }

    /**
     * Writes the sub-status locally only, with no server call. Unlike the dispose flows, it does
     * not wait for a successful response.
     */
    fun updateTicketIdSubStatus(assignedTo: String, subStatus: String, ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketSubStatus(assignedTo, subStatus, ticketId)
        }
    }

    /**
     * Stores the check-in flag for the ticket locally only. No LiveData here is updated, so
     * observers learn of it only by reading the repository again.
     */
    fun updateCheckInStatus(checkIn: Boolean, ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketCheckInSubStatus(checkIn, ticketId)
        }
    }

}
