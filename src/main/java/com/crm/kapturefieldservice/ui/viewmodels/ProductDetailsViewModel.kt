/*
 * Looks up the short codes allowed for a ticket's product, validates a serial number against a
 * remote service, writes the entered product and QR details into the ticket's local associate
 * value rows, and then sends a dispose request built from those rows. Each result reaches
 * observers through one of three LiveData streams, which are written with postValue because most
 * writes happen on IO threads. Every path through updateValues ends in callDisposeApi, and that
 * call starts only after updateValues has finished its local writes, so the request is read from
 * the updated rows. resetLiveData overwrites the dispose result with a marker value.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.allProductWiseShortCode.AllProductWiseShortCodeResponse
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailsViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences

) : ViewModel() {

    /**
     * Private mutable holders; only the read-only LiveData views below are exposed, so state
     * changes come only from this class.
     */
    private val _allProductWiseShortCodeResponse = MutableLiveData<List<String>>()
    /**
     * Null here means the validation call did not succeed, not that no call was made.
     */
    private val _serialNumberValidationResponse = MutableLiveData<SerialNumberValidationResponse?>()
    /**
     * Holds "Success", "Please Try Again", or the "OnPause" marker set by resetLiveData.
     */
    private val _disposeResponse = MutableLiveData<String>()

    val allProductWiseShortCodeResponse: LiveData<List<String>>
        get() = _allProductWiseShortCodeResponse

    val serialNumberValidationResponse: LiveData<SerialNumberValidationResponse?>
        get() = _serialNumberValidationResponse


    val disposeResponse: LiveData<String>
        get() = _disposeResponse



    /**
     * Follows a chain of lookups: the ticket by number, then its product details associate row,
     * then that row's attr5 used as a SKU code, then the local product, then the product's
     * serverId sent to the remote short code call. A missing associate row, a missing product or a
     * failed call each posts an empty list. If the ticket itself is not found, nothing is posted,
     * so observers keep their previous value.
     */
    fun validateAllProductWiseShortCode(ticketNumber:String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticketResponse = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
                val partnerResource = localDataRepository.getPartnerResource()
                if (ticketResponse!=null){
                    // The associate row is found by the ticket's serverId and by the product
                    // details object id taken from the partner resource.
                    val productDetailsValues = localDataRepository.getTicketAssociateValue(ticketResponse.serverId.toString(),partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString())
                    if (productDetailsValues==null){
                        _allProductWiseShortCodeResponse.postValue(emptyList())
                        return@withContext
                    }
                    val productResponse = localDataRepository.commonDao.getProductBySkuCode(productDetailsValues.attr5.toString())
                    if (productResponse==null){
                        _allProductWiseShortCodeResponse.postValue(emptyList())
                       return@withContext
                    }
                    val response = remoteDataRepository.validateAllProductWiseShortCode(productResponse.serverId.toString())
                    println("#### ticketResponse productId here is ${ticketResponse.productId}")
                    if (response is ApiResponse.Success){
                       // A successful response whose data or SHORT_CODE_LIST is null posts null
                       // rather than an empty list.
                       val list =  (response.data as AllProductWiseShortCodeResponse?)?.SHORT_CODE_LIST
                       _allProductWiseShortCodeResponse.postValue(list)
                    }else{
                        _allProductWiseShortCodeResponse.postValue(emptyList())
                    }
                }
            }


        }
    }

    /**
     * The first argument is read as a short code when qrAvailable is false and as a vendor id when
     * it is true. The flag only selects which repository call receives the same four arguments.
     */
    fun validateAndGetSerialNumber(vendor_id_or_short_code:String,product_id:String,unique_id:String, mfg:String,qrAvailable:Boolean){
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val response = if (!qrAvailable){
                        remoteDataRepository.validateSerialNumberWithShortCode(vendor_id_or_short_code,product_id,unique_id,mfg)
                    } else{
                        remoteDataRepository.validateSerialNumberWithVendorId(vendor_id_or_short_code,product_id,unique_id,mfg)
                    }
                    if (response is ApiResponse.Success){
                        val serialNumberValidationResponse = response.data
                        _serialNumberValidationResponse.postValue(serialNumberValidationResponse)
                    } else{
                        // Any non-success response posts null, so observers must handle a null
                        // value as a failed validation.
                        _serialNumberValidationResponse.postValue(null)
                    }
                }
            }

    }
    /**
     * Runs its local writes in order inside one coroutine and then calls callDisposeApi. Product
     * details always receive the purchase date in attr22, the warranty status in attr6 and the
     * serial number in attr4. QR details are written only for the two CM ids checked below.
     */
    fun updateValues(ticketNumber:String,dateOfPurchase:String,serialNumber:String,manufactureDate:String,vendorId:String,unique_id:String,fgSkuCode:String,warrantyStatus:String) {
        viewModelScope.launch {
            val ticketResponse = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
            val partnerResource = localDataRepository.getPartnerResource()
            // Without the partner resource there are no associate object ids to update, so the
            // dispose request is sent with no local changes.
            if (partnerResource==null){
                callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
                return@launch
            }
            // An empty serverId cannot identify the associate rows, so all updates are skipped.
            if (ticketResponse.serverId.toString().isEmpty()){
                callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
                return@launch
            }
            // A missing object id becomes an empty string. The update calls still run, but with an
            // empty id.
            val productDetailsObjectId = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?:""
            val qrDetailsObjectId = partnerResource.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID?:""

            localDataRepository.updateTicketAssociateObjectAttr22Value(ticketResponse.serverId.toString(),productDetailsObjectId,dateOfPurchase)
            localDataRepository.updateTicketAssociateObjectAttr6Value(ticketResponse.serverId.toString(),productDetailsObjectId,warrantyStatus)
            localDataRepository.updateTicketAssociateObjectAttr4Value(ticketResponse.serverId.toString(),productDetailsObjectId,serialNumber)

            // Only these two CM ids get the QR details step. For any other id the flow goes
            // straight to dispose after the product detail updates.
            if (sharedPreferences.getCM_ID() == "1000196"||sharedPreferences.getCM_ID()=="1000219"){

               val qrDetailsLatest =  localDataRepository.getTicketAssociateValue(ticketResponse.serverId.toString(),qrDetailsObjectId)
               if (qrDetailsLatest==null){
                    // An empty id cannot be turned into the Long that the new row needs, because
                    // toLong would throw on it, so no row is inserted.
                    if (qrDetailsObjectId.isEmpty()){
                        callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
                        return@launch
                    }
                    // No QR-details row exists yet, so one is built from the ticket's own
                    // metadata. The new id is a random positive number.
                    // fgSkuCode, vendorId, manufactureDate and unique_id go into attr2, attr3,
                    // attr4 and attr6, the columns the update below and the dispose request use.
                    val ticketAssociateValueEntity = TicketAssociateValueEntity(id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE, associatedObjectId = qrDetailsObjectId.toLong(), associatedObjectValue = "Qr details", associatedWithId = ticketResponse.serverId, associatedWithType = "", cmId = ticketResponse.cmId, createdTime = ticketResponse.createDate, creatorId = ticketResponse.assignedBy, lastConversationId = "0", lastModificationTime = ticketResponse.lastModificationTime, attr2 = fgSkuCode, attr3 = vendorId, attr4 = manufactureDate, attr6 = unique_id )
                    localDataRepository.insertTicketAssociateValue(ticketAssociateValueEntity)
                    callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
                    return@launch
                }
                println("####manufactureDateupdate: "+manufactureDate)
                // When a QR row already exists, the same four values are written to attr4, attr3,
                // attr6 and attr2 that a new row would get, so both branches leave the row in the
                // same shape.
                localDataRepository.updateTicketAssociateObjectAttr4Value(ticketResponse.serverId.toString(),qrDetailsObjectId,manufactureDate)
                localDataRepository.updateTicketAssociateForAttr3(ticketResponse.serverId.toString(),qrDetailsObjectId,vendorId)
                localDataRepository.updateTicketAssociateObjectAttr6Value(ticketResponse.serverId.toString(),qrDetailsObjectId,unique_id)
                localDataRepository.updateTicketAssociateObjectAttr2Value(ticketResponse.serverId.toString(),qrDetailsObjectId,fgSkuCode)
                callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
            }
            else{
                callDisposeApi(sharedPreferences.getEmployeeId(),ticketResponse.ticketNumber.toString())
            }
        }
    }


    /**
     * Reloads the ticket by number and posts "Success" only when the remote status equals
     * "Success" ignoring case. A null body or any other status posts "Please Try Again". If the
     * ticket is not found locally, nothing is posted.
     */
    fun callDisposeApi(assignedTo: String, ticketId: String,spacialCase:String="") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticketResponse = localDataRepository.getTicketUsingTicketNumber(ticketId)
                if (ticketResponse!=null){
                    // The request is rebuilt from the local rows at call time rather than from the
                    // values passed to updateValues.
                    val apiRequest = prepareRequestForDisposeAPi(ticketResponse, "")
                    val response = remoteDataRepository.disposeApi(apiRequest)
                    if (response is ApiResponse.Success){
                        val disposeResponse = response.data as DisposeApiResponse?
                        if (disposeResponse?.status.equals("Success",true)){
                            _disposeResponse.postValue("Success")
                        }else{
                            _disposeResponse.postValue("Please Try Again")
                        }
                    }else{
                        _disposeResponse.postValue("Please Try Again")
                    }
                }
            }

        }
    }


    /**
     * Builds the dispose request from the ticket, the signed-in user and two associate objects.
     * assignedTo becomes "employeeId#userName", for example "42#user". associateObjectIds starts
     * with "associate_object_ids=<product details object id>&" and then takes the encoded QR
     * detail fields followed by the encoded product detail fields.
     */
    private suspend fun prepareRequestForDisposeAPi(ticketResponse: TicketEntity, spacialCase: String): DisposeApiRequestModel {
        val employeeId = "${sharedPreferences.getEmployeeId()}"
        val userName = sharedPreferences.userNameFromResponse
        val empBDEObject = localDataRepository.getEmployee(ticketResponse.empId.toString())
        val assignedTo = "$employeeId#$userName"
        val partnerResource = localDataRepository.getPartnerResource()
        val productDetailsObjectId = partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?:""
        val productDetailsObject = localDataRepository.getTicketAssociateObjectFromObjectId(productDetailsObjectId)
        // This folderId comes from the product details associate object. The ticket's own folderId
        // is passed separately as the last constructor argument.
        val folderId = productDetailsObject?.folderId.toString()
        var associateObjectIds = "associate_object_ids=${productDetailsObject?.id}&"
        val ticketId = ticketResponse.serverId.toString()
        val disposition = ""
        val nextFollowUpDate = ticketResponse.nextFollowUpDate?:""
        val portalName = "APP"
        val partnerResponse = localDataRepository.partnerResourceDao.getPartnerResponse()
       // Field definitions for the QR details object. Each one has a columnName, an objectId and
       // an id that together name a value in the request.
       val allTicketsAOF = localDataRepository.getAllTicketsAOFFromObjectId(partnerResponse?.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID.toString())
       val ticketAssociateValue = localDataRepository.getTicketAssociateValues(ticketId,partnerResponse?.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID.toString())
               var finalString2 = ""
       // Appends obj<objectId>_attr<fieldId>=<value>& for every filled QR detail field
       for (i in 0 until allTicketsAOF.size){

           // Only fields stored in attr1 to attr6 are encoded. Other QR fields are ignored.
           when(allTicketsAOF[i].columnName){
               "attr1","attr2","attr3","attr4","attr5","attr6"->{
                   var inputData = ""
                   // Scans every associate value row for this ticket and the QR object. If several
                   // rows match, the last one's value wins because inputData is overwritten.
                   for (j in 0 until ticketAssociateValue.size){
                       if (ticketAssociateValue[j].associatedWithId.toString()==ticketId&&ticketAssociateValue[j].associatedObjectId.toString()==partnerResponse?.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID.toString()){
                           when(allTicketsAOF[i].columnName){
                               "attr1"->inputData=ticketAssociateValue[j].attr1.toString()
                               "attr2"->inputData=ticketAssociateValue[j].attr2.toString()
                               "attr3"->inputData=ticketAssociateValue[j].attr3.toString()
                               "attr4"->inputData=ticketAssociateValue[j].attr4.toString()
                               "attr5"->inputData=ticketAssociateValue[j].attr5.toString()
                               "attr6"->inputData=ticketAssociateValue[j].attr6.toString()
                           }
                       }
                   }
                   // A field adds nothing when JUtils.isNullOrEmpty rejects its value. Otherwise
                   // it adds "obj<objectId>_attr<fieldId>=<value>&". For example, objectId 12,
                   // field id 101 and value SN1 give "obj12_attr101=SN1&".
                   if (!JUtils.isNullOrEmpty(inputData)){
                       val objectid = allTicketsAOF[i].objectId.toString()
                       val fieldId = allTicketsAOF[i].id.toString()
                       if (!finalString2.isNullOrEmpty()){
                           finalString2 = if (!JUtils.isNullOrEmpty(inputData)) {
                               "$finalString2"+"obj${objectid}_attr${fieldId}=$inputData&"
                           } else {
                               "${finalString2}obj${objectid}_attr${fieldId}=$inputData&"
                           }
                       } else{
                           finalString2 = if (!JUtils.isNullOrEmpty(inputData)) {
                               "${finalString2}obj${objectid}_attr${fieldId}=$inputData&"
                           } else {
                               "${finalString2}obj${objectid}_attr${fieldId}=$inputData&"
                           }
                       }

                   }
                   println("#### finalString $finalString2")

               }
           }

       }


        // Product details definitions and rows are read with the same object id for both. A
        // missing partner resource gives an empty id.
        val allTicketProductDetilasAOF = localDataRepository.getAllTicketsAOFFromObjectId(partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?:"")
        val allTicketProductDetilasAssociateValue = localDataRepository.getTicketAssociateValues(ticketId,partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?:"")
        var finalString = finalString2
        // Same for the product detail fields, continuing the QR detail string
        for (i in 0 until allTicketProductDetilasAOF.size){
            when(allTicketProductDetilasAOF[i].columnName){
                "attr4","attr5","attr6","attr22"->{
                    var input = ""
                    for (j in 0 until allTicketProductDetilasAssociateValue.size){
                        if (allTicketProductDetilasAssociateValue[j].associatedWithId.toString()==ticketId&&allTicketProductDetilasAssociateValue[j].associatedObjectId.toString()==partnerResource?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID?:""){
                            when(allTicketProductDetilasAOF[i].columnName){
                                "attr4"->input=allTicketProductDetilasAssociateValue[j].attr4.toString()
                                "attr5"->input=allTicketProductDetilasAssociateValue[j].attr5.toString()
                                "attr6"->input=allTicketProductDetilasAssociateValue[j].attr6.toString()
                                "attr22"->input=allTicketProductDetilasAssociateValue[j].attr22.toString()


                            }
                        }
                    }
                    if (!JUtils.isNullOrEmpty(input)){
                       val objectid = allTicketProductDetilasAOF[i].objectId.toString()
                        val fieldId = allTicketProductDetilasAOF[i].id.toString()

                        finalString = if (!JUtils.isNullOrEmpty(input)) {
                            "${finalString}obj${objectid}_attr${fieldId}=$input&"
                        } else
                            "${finalString}obj${objectid}_attr${fieldId}=$input&"
                    }
                    println("#### finalString $finalString")
                }
            }
        }

        // The result is "associate_object_ids=7&" followed by all encoded pairs, for example
        // "associate_object_ids=7&obj12_attr101=SN1&obj9_attr55=IN&", with the trailing ampersand
        // kept.
        associateObjectIds += finalString

        // The arguments are positional, so their order must match the DisposeApiRequestModel
        // constructor. The disposition is always empty and the portal name is always "APP".
        val disposeRequestModel =
            DisposeApiRequestModel(
                assignedTo,
                associateObjectIds,
                nextFollowUpDate,
                portalName,
                folderId,
                ticketResponse.subStatus.toString(),
                disposition,
                ticketId,
                ticketResponse.ticketNumber.toString(),
                ticketResponse.folderId.toString()
            )
        return disposeRequestModel

    }

    /**
     * LiveData gives its latest value to any new observer. Replacing a stored "Success" with
     * "OnPause" means a returning observer does not act on an old dispose result.
     */
    fun resetLiveData() {
        _disposeResponse.postValue("OnPause")
    }

}
