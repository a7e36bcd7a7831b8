/*
 * Loads ticket, product and complaint-code data from the local repository and saves the repair
 * details entered for a ticket into its local associate-value records, exposing results through
 * LiveData. Each public method starts a coroutine in viewModelScope, calls LocalDataRepository,
 * and reports back by posting to a private MutableLiveData whose read-only twin is what observers
 * see. The complaint, defect and repair-type lists form a chain: getNOCData stores the product id
 * that getDefectedCode and getFinalRepairTypeString later reuse, so it must run first. The save
 * methods pick which associate objects and attribute columns to fill from ids held in the partner
 * resource and, in updateValues, from the cM_ID stored in shared preferences. Several of them
 * finish by posting "Success" or "Something went wrong" to response.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.toDTO
import com.crm.kapturefieldservice.room.model.toEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RepairInProgressViewModel @Inject constructor(val localDataRepository: LocalDataRepository, val remoteDataRepository: RemoteDataRepository) : ViewModel() {

    /**
     * Field-injected after construction, unlike the two constructor-injected repositories.
     * updateValues reads cM_ID from it to choose its branches, so injection must have run before
     * that call.
     */
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    private val _dispositionConfiguration = MutableLiveData<List<DispositionConfigurationEntity>>()
    private val _ticketAssociateValueEntity = MutableLiveData<TicketAssociateValueEntity>()


    /**
     * Declared var because setValuesToEmpty swaps in a fresh instance, and the response getter
     * returns whichever instance is current at the time it is read.
     */
    private var _response = MutableLiveData<String>()
    private var _natureOfComplaint = MutableLiveData<List<NatureOfComplaint>>()
    private var _defectedCode = MutableLiveData<List<String>>()
    private var _finalRepairType = MutableLiveData<List<String>>()
    private var _ticketEntity = MutableLiveData<TicketEntity>()
    private var _productEntity = MutableLiveData<ProductEntity>()

    /**
     * Internal rather than private so the validation helpers, which receive this view model as an
     * argument, can post their results here.
     */
    internal var _serialNumberValidationResponse = MutableLiveData<SerialNumberValidationResponse>()
    internal var _allProductWiseShortCodeResponse = MutableLiveData<List<String>>()

    val dispositionConfiguration: LiveData<List<DispositionConfigurationEntity>>
        get() = _dispositionConfiguration
    val ticketAssociateValueEntity: LiveData<TicketAssociateValueEntity>
        get() = _ticketAssociateValueEntity
    val response: LiveData<String>
        get() = _response
    val natureOfComplaint: LiveData<List<NatureOfComplaint>>
        get() = _natureOfComplaint
    val defectedCode: LiveData<List<String>>
        get() = _defectedCode
    val finalRepairType: LiveData<List<String>>
        get() = _finalRepairType
    val ticketEntity: LiveData<TicketEntity>
        get() = _ticketEntity
    val productEntity: LiveData<ProductEntity>
        get() = _productEntity
    val serialNumberValidationResponse: LiveData<SerialNumberValidationResponse>
        get() = _serialNumberValidationResponse

    val allProductWiseShortCodeResponse: LiveData<List<String>>
        get() = _allProductWiseShortCodeResponse


    /**
     * This is the only loader wrapped in try/catch. A thrown exception becomes the "Something went
     * wrong" message, while a null result posts nothing and leaves observers on their previous
     * value.
     */
    fun fetchDispositionConfiguration(){
        viewModelScope.launch {
            try {
                val result = localDataRepository.getDispositionConfiguration()
                result?.let {
                    _dispositionConfiguration.postValue(it)
                }
            }catch (e:java.lang.Exception){
                _response.postValue("Something went wrong")
            }
        }
    }
    /**
     * Suspending lookup for callers already inside a coroutine. It fetches the ticket, then the
     * associate value of the customer-details associate object for the ticket's serverId. It
     * returns null when no partner resource is stored, and the ticket is expected to exist.
     */
    suspend fun getTicketAssociateValue(ticketId: String) : TicketAssociateValueEntity?{
        val ticketEntity = localDataRepository.getTicket(ticketId)
        if(ticketEntity!!.serverId.toString().isNullOrEmpty()) return null
        val partnerResource = localDataRepository.getPartnerResource()
        if(partnerResource==null) return null
        val ticketAssociateValueEntity = localDataRepository.getTicketAssociateValue(ticketEntity!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID.toString())
        return ticketAssociateValueEntity
    }

    /**
     * Holds the product id from the last getNOCData call, which getDefectedCode and
     * getFinalRepairTypeString reuse. It stays empty until getNOCData runs, and it is set before
     * the coroutine starts so follow-up calls see it at once.
     */
    private var currentProductIdForNocData = ""
    fun getNOCData(productId: String){
        currentProductIdForNocData = productId
        viewModelScope.launch {
            val result = localDataRepository.getNocData(productId)
            // A null result posts nothing, but an empty list is still posted and so clears the
            // complaint choices.
            result?.let {
                println("####"+"NOCSize: ${result.size}")
                println("####"+"productId: $productId")
                _natureOfComplaint.postValue(it)
            }
        }
    }
    /**
     * Defect codes are narrowed by both the chosen complaint text and the remembered product id.
     * For example, after getNOCData("P1"), calling this with a complaint looks up that complaint's
     * codes under P1.
     */
    fun getDefectedCode(NocString: String){
        viewModelScope.launch {
            val result = localDataRepository.getDefectedCodeStrings(NocString,currentProductIdForNocData)
            result?.let {
                _defectedCode.postValue(it)
            }
        }
    }

    /**
     * Third step of the chain, keyed by the chosen defect code and the same remembered product id.
     */
    fun getFinalRepairTypeString(defectedCode: String){
        viewModelScope.launch {
            val result = localDataRepository.getRepairTypeStrings(defectedCode,currentProductIdForNocData)
            result?.let {
                _finalRepairType.postValue(it)
            }
        }
    }

    /**
     * Saves the repair form for a ticket, and the order of steps matters. The draft is stored
     * first, then serial number and purchase date, then the client-specific QR and job-done
     * records, and last the complaint, defect and repair fields. An early return skips every later
     * step, and the ticket is expected to exist locally.
     */
    fun updateValues(
        serialNumber: String,
        dateOfPurchase: String,
        ticketId: String,
        remark: String = "",
        natureOfComplaint: String = "",
        defectedCode: String = "",
        finalRepairType: String = "",
        manufactureDate: String = "",
        vendorId: String = "",
        unique_id: String = "",
        fgSkuCode: String = "",
        draftingData: DataDraftingEntity?
    ) {
        viewModelScope.launch {

            val ticket = localDataRepository.getTicket(ticketId)

            // A draft is kept per ticket number and SELECT_REPAIR_TYPE form key. When no row
            // exists yet, the passed entity is inserted whole; otherwise only its jobDoneDataJson
            // is written over the stored row, or an empty string if draftingData is null.
            val dataDraftingEntity = localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(ticket!!.ticketNumber ?: "",AppConstant.FormKey.SELECT_REPAIR_TYPE)
            if(dataDraftingEntity == null){
                draftingData?.let { localDataRepository.ticketsDao.insertDataDrafting(it) }
            }else{
                localDataRepository.ticketsDao.updateDataDraftingUsingTicketNumberAndFormKey(ticket!!.ticketNumber ?: "",draftingData?.jobDoneDataJson ?: "", AppConstant.FormKey.SELECT_REPAIR_TYPE)
            }


            val partnerResource = localDataRepository.getPartnerResource()
            // Without a partner resource none of the associate object ids are known, so the method
            // posts the error and stops. The draft saved above stays in place.
            if(partnerResource==null || ticket!!.serverId.toString().isNullOrEmpty()) {
                _response.postValue("Something went wrong")
                return@launch
            }
            // Purchase date and serial number go to two associate objects: attr3 and attr9 of the
            // product-additional object, and attr22 and attr4 of the product-details object. Only
            // the attr9 call's result is kept, and it is printed further down.
            localDataRepository.updateTicketAssociateForAttr3(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),dateOfPurchase)
            val result = localDataRepository.updateTicketAssociateObjectAttr9Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),serialNumber)
            localDataRepository.updateTicketAssociateObjectAttr22Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),dateOfPurchase)
            localDataRepository.updateTicketAssociateObjectAttr4Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),serialNumber)


            // QR details are written only for these two cM_ID values, and only when the partner
            // resource names a QR associate object.
            if ((sharedPreferences.cM_ID.equals("1000196") || (sharedPreferences.cM_ID.equals("1000219"))) && !partnerResource.mOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID.isNullOrEmpty()) {
                val QrAssociateId = partnerResource.mOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                val existingData = localDataRepository.getTicketAssociateValue(ticket.serverId.toString(),QrAssociateId)
                // New rows get a random id built from the UUID's high 64 bits with the sign bit
                // masked off by Long.MAX_VALUE, so the id is never negative: a high half of
                // 0xF000000000000000 becomes 0x7000000000000000. The unnamed "" fills the
                // constructor parameter after associatedWithId, and QrAssociateId must be a
                // decimal number string because toLong() is applied to it.
                if (existingData == null) {
                    //add data
                    val data = TicketAssociateValueEntity(
                        id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                        associatedObjectId = QrAssociateId.toLong(),
                        associatedObjectValue = "Qr details",
                        associatedWithId = ticket.serverId,
                        "",
                        cmId = ticket.cmId,
                        createdTime = ticket.createDate,
                        creatorId = ticket.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticket.lastModificationTime,
                        attr2 = fgSkuCode,
                        attr4= manufactureDate,
                        attr6 = unique_id,
                        attr3 =vendorId
                    )
                    localDataRepository.insertTicketAssociateValue(data)
                } else {
                    //update data
                    println("####manufactureDateupdate: $manufactureDate")
                    // An existing QR row is changed one attribute per call, covering the same
                    // attr4, attr3, attr6 and attr2 columns that the insert branch fills.
                    localDataRepository.updateTicketAssociateObjectAttr4Value(ticket!!.serverId.toString(),QrAssociateId ,manufactureDate)
                    localDataRepository.updateTicketAssociateForAttr3(ticket!!.serverId.toString(),QrAssociateId,vendorId)
                    localDataRepository.updateTicketAssociateObjectAttr6Value(ticket!!.serverId.toString(),QrAssociateId,unique_id)
                    localDataRepository.updateTicketAssociateObjectAttr2Value(ticket!!.serverId.toString(),QrAssociateId,fgSkuCode)

                }
            }

            // For this cM_ID, job-done details store complaint, defect code and final repair type
            // in attr3, attr4 and attr5. They are inserted as a new row the first time and updated
            // one attribute at a time afterwards, and the partner resource is read again to get
            // the associate object id.
            if(sharedPreferences.cM_ID == "1000144" && !partnerResource.mOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.isNullOrEmpty()){
                val associateId = localDataRepository.getPartnerResource()!!.mOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                val ticketAssociateValue = localDataRepository.getTicketAssociateValue(associateWithId = ticket.serverId.toString(), associateObjectId = associateId)
                if(ticketAssociateValue==null){

                    val jobDoneDetailsEntity = TicketAssociateValueEntity(
                        id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                        associatedObjectId = associateId.toLong(),
                        associatedObjectValue = "Job Done Details",
                        associatedWithId = ticket.serverId,
                        "",
                        cmId = ticket.cmId,
                        createdTime = ticket.createDate,
                        creatorId = ticket.assignedBy,
                        lastConversationId = "0",
                        lastModificationTime = ticket.lastModificationTime,
                        attr3 = natureOfComplaint,
                        attr4 = defectedCode,
                        attr5 = finalRepairType
                    )

                    localDataRepository.insertTicketAssociateValue(jobDoneDetailsEntity)

                }else{
                    localDataRepository.updateTicketAssociateForAttr3(associateWithId = ticket.serverId.toString(),associateObjectId = associateId, attrValue = natureOfComplaint)
                    localDataRepository.updateTicketAssociateObjectAttr4Value(associateWithId = ticket.serverId.toString(),associateObjectId = associateId, attrValue = defectedCode)
                    localDataRepository.updateTicketAssociateValueForAttr5(associateWithId = ticket.serverId.toString(),associateObjectId = associateId, attrValue = finalRepairType)
                }
            }
            println("#### $result")

            // For "14067" the method returns here without posting anything, so observers of
            // response get no result. For "1000147" the four form fields go to TextArea1, attr30,
            // attr9 and attr16 of the product-details object before "Success" is posted.
            if(sharedPreferences.cM_ID.equals("14067") || sharedPreferences.cM_ID.equals("1000147")){
                if(sharedPreferences.cM_ID.equals("1000147",true)){

                    localDataRepository.updateTicketAssociateForTextArea1(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),remark)
                    localDataRepository.updateTicketAssociateForAttr30(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),defectedCode)
                    localDataRepository.updateTicketAssociateObjectAttr9Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),natureOfComplaint)
                    localDataRepository.updateTicketAssociateForAttr16(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),finalRepairType)
                    _response.postValue("Success")
                    return@launch
                }
                return@launch
            }
            // Default mapping for every other cM_ID: remark to TextArea1, defect code to attr16,
            // final repair type to attr17 and complaint to attr20. The same input therefore lands
            // in different columns than in the "1000147" branch.
            localDataRepository.updateTicketAssociateForTextArea1(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),remark)
            localDataRepository.updateTicketAssociateForAttr16(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),defectedCode)
            localDataRepository.updateFinalRepairTypeTicketAssociateForAttr17(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),finalRepairType)
            localDataRepository.updateTicketAssociateForAttr20(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),natureOfComplaint)

            _response.postValue("Success")
        }
    }

    /**
     * Writes warrantyStatus into attr6 of the ticket's product-details associate row, and a
     * partner resource must be stored. Unlike most calls here, the repository takes the value
     * first and the ticket serverId last. Nothing is posted to response.
     */
    fun updateWarrantyStatus(ticketResponse: TicketEntity?, warrantyStatus: String) {
        viewModelScope.launch {
            val partnerResource = localDataRepository.getPartnerResource()!!
            if(partnerResource?.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.isNullOrEmpty().not()){
                localDataRepository.updateTicketAssociateValuesAttr6(warrantyStatus, partnerResource?.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),ticketResponse?.serverId.toString())
            }
        }
    }

    /**
     * Saves the type C form in two parts. Remarks always go to attr2 of the additional-details
     * associate row, inserting that row if it is missing. The job-done row, with its eleven
     * purchase-order and description fields, is written only when isJobDone is true and a job-done
     * associate object id exists. Both ids come from the partner resource, which must be present.
     */
    fun updateInputFieldsForType_C(
        ticketId: String,
        remarks: String,
        customerPoNo: String = "",
        customerPoDate: String = "",
        customerCode: String = "",
        service: String = "",
        termsOfPayment: String = "",
        description_1: String = "",
        description_2: String = "",
        description_3: String = "",
        description_4: String = "",
        description_5: String = "",
        description_6: String = "",
        isJobDone: Boolean = false
    ) {
        viewModelScope.launch {

            val ticket = localDataRepository.getTicket(ticketId)
            val ticketAdditionalDetailsAssociateObjectId = localDataRepository.getPartnerResource()!!.mOBILE_CRM_TICKET_ADDITIONAL_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            val jobDoneAssociateObjectId = localDataRepository.getPartnerResource()!!.mOBILE_CRM_TICKET_JOB_DONE_ASSOCIATE_OBJECT_ID ?: ""
            // A missing additional-details id is the only case here that posts an error, and
            // nothing is written then.
            if(ticketAdditionalDetailsAssociateObjectId.isNullOrEmpty()) {
                println("#### PD : $ticketAdditionalDetailsAssociateObjectId")
                _response.postValue("Something went wrong")
                return@launch
            }
            //------------ additional details ------------
            val existingData = localDataRepository.getTicketAssociateValue(ticket!!.serverId.toString(),ticketAdditionalDetailsAssociateObjectId)
            if (existingData!=null) {
                localDataRepository.updateTicketAssociateObjectAttr2Value(ticket!!.serverId.toString(),ticketAdditionalDetailsAssociateObjectId,remarks)
            }
            else{
                val data = TicketAssociateValueEntity(
                    id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                    associatedObjectId = ticketAdditionalDetailsAssociateObjectId.toLong(),
                    associatedObjectValue = "Ticket Additional Detail",
                    associatedWithId = ticket.serverId,
                    "",
                    cmId = ticket.cmId,
                    createdTime = ticket.createDate,
                    creatorId = ticket.assignedBy,
                    lastConversationId = "0",
                    lastModificationTime = ticket.lastModificationTime,
                    attr2 = remarks
                )
                localDataRepository.insertTicketAssociateValue(data)
            }
            //------------ Job Done Details ------------
            if(isJobDone.not() || jobDoneAssociateObjectId.isNullOrEmpty()) {
                _response.postValue("Success")
                return@launch
            }
           val jobDoneDetailsData = localDataRepository.getTicketAssociateValue(ticket.serverId.toString(),jobDoneAssociateObjectId)

            if (jobDoneDetailsData==null) {
                //Insert Job done details
                val deatilsData = TicketAssociateValueEntity(
                    id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                    associatedObjectId = jobDoneAssociateObjectId.toLong(),
                    associatedObjectValue = "Job Done Details",
                    associatedWithId = ticket.serverId,
                    "",
                    cmId = ticket.cmId,
                    createdTime = ticket.createDate,
                    creatorId = ticket.assignedBy,
                    lastConversationId = "0",
                    lastModificationTime = ticket.lastModificationTime,
                    attr1 = customerPoNo,
                    attr2 = customerPoDate,
                    attr3 = customerCode,
                    attr4 = service,
                    attr5 = termsOfPayment,
                    attr6 = description_1,
                    attr7 = description_2,
                    attr8 = description_3,
                    attr9 = description_4,
                    attr10 = description_5,
                    attr11 = description_6
                )
                localDataRepository.insertTicketAssociateValue(deatilsData)

            }
            else{
                //update Job done details
                jobDoneDetailsData.toDTO().let { item ->
                    item.attr1 = customerPoNo
                    item.attr2 = customerPoDate
                    item.attr3 = customerCode
                    item.attr4 = service
                    item.attr5 = termsOfPayment
                    item.attr6 = description_1
                    item.attr7 = description_2
                    item.attr8 = description_3
                    item.attr9 = description_4
                    item.attr10 = description_5
                    item.attr11 = description_6
                    // The stored row is converted to its DTO, all eleven attributes are
                    // overwritten, and the result is converted back and saved as one object.
                    // Elsewhere in this class updates go one attribute per call.
                    val dataToUpdate = item.toEntity()
                    localDataRepository.updateTicketAssociateValueObject(dataToUpdate)
                }

            }
            _response.postValue("Success")
        }
    }


    /**
     * Posts the ticket, then looks up the product whose sku code is stored in attr5 of the
     * ticket's product-details associate row. productEntity receives null when there is no partner
     * resource or no matching product, so observers must allow null. If the ticket itself is
     * missing, neither LiveData changes.
     */
    fun getTicketEntity(ticketId: String){
        viewModelScope.launch {
            val ticketEntity = localDataRepository.getTicket(ticketId)
            if(ticketEntity!=null){
                _ticketEntity.postValue(ticketEntity!!)

                val partnerResource = localDataRepository.getPartnerResource()
                if(partnerResource==null){
                    _productEntity.postValue(null)
                    return@launch
                }
                val result = localDataRepository.getTicketAssociateValue(ticketEntity.serverId.toString(),partnerResource?.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString())
                val productEntity = localDataRepository.commonDao.getProductBySkuCode(result?.attr5.toString())
                if(productEntity!=null){
                    _productEntity.postValue(productEntity!!)
                }
                else{
                    _productEntity.postValue(null)
                }
            }
        }
    }

    /**
     * Replaces _response with a new, empty instance so a stale "Success" or error is not
     * redelivered. Observers attached to the old instance stop receiving updates and must observe
     * response again.
     */
    fun setValuesToEmpty() {
        _response = MutableLiveData<String>()
    }

    /**
     * Note the argument order: the coroutine helper takes quantity second, before the section,
     * defect and repair codes, while this method takes it last.
     */
    fun saveOneCartItem(selectedItem: EmployeeProductStockEntity, sectionCode: String, defectCode: String, repairCode: String, quantity: String) {
        viewModelScope.launch {
            saveOneCartItemCoroutine(selectedItem,quantity,sectionCode,defectCode,repairCode)
        }
    }

    /**
     * Hands the whole list to the repository in one call and posts no result.
     */
    fun saveCartItems(cartItemsList: List<CartItemEntity>) {
        viewModelScope.launch {
            localDataRepository.insertCartItems(cartItemsList)
        }
    }

    /**
     * Writes the serialized type A form for a ticket, returning without posting anything if the
     * ticket or partner resource is missing. Remark, warranty status and call type go to attr24,
     * attr7 and attr2 of the product-additional object. The defect code goes to attr22 of the
     * order-additional object instead.
     */
    fun updateSerializedTypeAValues(
        ticketId: String,
        remark: String = "",
        symptomCode: String = "",
        defectedCode: String = "",
        finalRepairType: String = "",
        callType: String = "",
        warrantyStatus: String="",
    ) {
        viewModelScope.launch {
            val ticket = localDataRepository.getTicket(ticketId)
            val partnerResource = localDataRepository.getPartnerResource()
            if(partnerResource==null || ticket==null){
               return@launch
            }
            localDataRepository.updateTicketAssociateForAttr24(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),remark)
            localDataRepository.updateTicketAssociateObjectAttr7Value(ticket!!.serverId.toString(), partnerResource.mOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),warrantyStatus)
            localDataRepository.updateTicketAssociateObjectAttr22Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),defectedCode)
            localDataRepository.updateTicketAssociateObjectAttr2Value(ticket!!.serverId.toString(),partnerResource.mOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),callType)
            println("#### warratyStatus $warrantyStatus")
            println("#### callType $callType")

            _response.postValue("Success")
        }
    }

    /**
     * Delegates to the helper of the same name. Because the call passes the view model and a
     * Boolean ahead of the strings, it cannot match this five-parameter method, so it resolves to
     * the helper rather than recursing.
     */
    fun validateAndGetSerialNumber(vendor_id_or_short_code: String, product_id: String, unique_id: String,mfg:String,qrAvailable:Boolean) {
        viewModelScope.launch {
            // The helper receives this view model and qrAvailable ahead of the lookup values.
            validateAndGetSerialNumber(this@RepairInProgressViewModel,qrAvailable,vendor_id_or_short_code,product_id,unique_id,mfg)
        }
    }

    /**
     * Runs the helper on Dispatchers.IO, so any LiveData update made from inside it has to use
     * postValue rather than setValue.
     */
    fun validateAllProductWiseShortCode(ticketId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                validateAllProductWiseShortCode(this@RepairInProgressViewModel,ticketId)
            }
        }
    }

}
