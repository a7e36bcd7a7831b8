/*
 * Holds the state behind an exchange or repair screen for one ticket, reading from and writing to
 * the local repository. Each public method starts a coroutine in viewModelScope and reports back
 * only by posting to a private MutableLiveData, which the screen observes through a read-only
 * LiveData getter. Section, repair and defect codes load once, when the model is created.
 * getNOCData must run before getDefectedCode, because it records the product id that the defect
 * lookup uses. The update methods write ticket associate-object attributes keyed by the ticket's
 * serverId, and they post "Success" on the shared response stream.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is the only data source. The preferences are read only in init and are not kept
 * as a field.
 */
class ExchangeViewModel @Inject constructor(val localDataRepository: LocalDataRepository, sharedPreferences: AppSharedPreferences) :
    ViewModel() {

    private val _sectionCode = MutableLiveData<String>()
    private val _defectCode = MutableLiveData<String>()
    private val _repairCode = MutableLiveData<String>()
    private val _error = MutableLiveData<String>()
    private var _exchangeReason = MutableLiveData<String>()
    private var _defectedCode = MutableLiveData<List<String>>()
    /**
     * Shared by all four update methods. Each posts "Success" only after its repository calls have
     * returned. An early guard exit posts nothing, so observers get no message at all when the
     * ticket or partner data is missing.
     */
    val _response = MutableLiveData<String>()
    private val _productEntity = MutableLiveData<ProductEntity>()
    private val _natureOfComplaint = MutableLiveData<List<NatureOfComplaint>>()
    /**
     * Written by getNOCData and read by getDefectedCode. Until getNOCData has run, it keeps its
     * initial value.
     */
    private var currentProductIdForNocData: String = ""

    val sectionCodes: LiveData<String> get() = _sectionCode
    val defectCodes: LiveData<String> get() = _defectCode
    val repairCodes: LiveData<String> get() = _repairCode
    val error: LiveData<String> get() = _error
    val exchangeReason: LiveData<String> get() = _exchangeReason
    val defectedCode: LiveData<List<String>> get() = _defectedCode
    val response: LiveData<String> get() = _response
    val productEntity: LiveData<ProductEntity> get() = _productEntity
    val natureOfComplaint: LiveData<List<NatureOfComplaint>> get() = _natureOfComplaint

    init {
        // Section, repair and defect codes are not loaded for these accounts
        if (sharedPreferences.CM_ID != "1000196"
            && sharedPreferences.CM_ID != "1000219"
            && sharedPreferences.CM_ID != "14067"
        ) {
            // Runs once per ViewModel instance, so the code LiveData fields are filled only at
            // creation and are not reloaded later.
            getRepairOrDefectOrSectionCodes()
        }
    }

    /**
     * Resolves ticket to productId to product. If the ticket or its productId is null, nothing is
     * posted. A missing product posts an empty ProductEntity instead, so observers still get a
     * non-null value.
     */
    fun getProductDetail(ticketId: String) {

        viewModelScope.launch {
            val ticketEnti = localDataRepository.getTicket(ticketId)
            ticketEnti?.productId?.let {
                val product = localDataRepository.getProduct(it)
                println("####productEnti: $product")
                if (null != product)
                    _productEntity.postValue(product)
                else
                    _productEntity.postValue(ProductEntity())
            }
        }
    }

    fun getNOCData(productId: String) {

        // Recorded before the coroutine starts, so a getDefectedCode call made right after this
        // sees the new id even if the NOC query hasn't finished.
        currentProductIdForNocData = productId

        viewModelScope.launch {
            val nocData = localDataRepository.getNocData(productId)
            // A null result leaves the previous list in place and posts nothing. An empty list is
            // still posted.
            if (null != nocData) {
                println("####NOCSize: ${nocData.size}")
                println("####productId: $productId")
                _natureOfComplaint.postValue(nocData)
            }
        }
    }

    /**
     * Reads the reason from attr19 of the partner's exchange-details associate object. If the
     * object id is absent, the empty string is used as the object id.
     */
    fun getExchangeReason(ticketId: String) {
        viewModelScope.launch {
            val partnerEnti = localDataRepository.getPartnerResource()
            val exchangeDetailsObjectId =
                partnerEnti.MOBILE_CRM_TICKET_EXCHANGE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            val exchangeReason =
                localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                    "attr19",
                    exchangeDetailsObjectId
                )
            // Null or empty both post "", so an observer always receives a value and can clear its
            // field.
            if (!exchangeReason.isNullOrEmpty())
                _exchangeReason.postValue(exchangeReason)
            else
                _exchangeReason.postValue("")
        }
    }

    /**
     * The three lookups run one after another in a single coroutine. A missing partner resource
     * stops the coroutine before any value is posted.
     */
    private fun getRepairOrDefectOrSectionCodes() {
        viewModelScope.launch {
            val partnerResourceEnti = localDataRepository.getPartnerResource() ?: return@launch
            // The section code comes from the additional-fields object. The repair and defect
            // codes below come from the product-additional object.
            val sectionCode =
                localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEnti.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
                    "SectionCode")
            _sectionCode.postValue(sectionCode)
            val repairCode =
                localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                    "Repair Code")
            _repairCode.postValue(repairCode)
            val defectCode =
                localDataRepository.getRepairOrSectionOrDefectCode(partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                    "Defect Code")
            _defectCode.postValue(defectCode)
        }
    }


    /**
     * Saves the three codes to two associate objects. The repair code goes to attr8 and the defect
     * code to attr14 of the product-additional object. The section code goes to attr8 of the
     * additional-fields object.
     */
    fun updateValues(
        ticketId: String,
        repairCode: String,
        defectCode: String,
        sectionCode: String
    ) {
        viewModelScope.launch {
            val ticketEnti = localDataRepository.getTicket(ticketId)
            val partnerResourceEnti = localDataRepository.getPartnerResource()
            // Stops the whole save if the partner resource is missing or the ticket's serverId
            // prints as empty, because every write below is keyed by that serverId.
            if (partnerResourceEnti == null || (ticketEnti.serverId.toString()).isEmpty()) return@launch
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                ticketEnti.serverId.toString(),
                partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                repairCode
            )
            localDataRepository.updateTicketAssociateObjectAttr14Value(
                ticketEnti.serverId.toString(),
                partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                defectCode
            )
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                ticketEnti.serverId.toString(),
                partnerResourceEnti.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(),
                sectionCode
            )
            _response.postValue("Success")
        }
    }

    /**
     * Upserts the exchange-details row for the ticket. If a row exists for serverId plus object
     * id, its fields are updated in place; otherwise a new row is inserted. Both paths post
     * "Success".
     */
    fun updateAttrValuesForER(
        ticketId: String,
        repairCode: String,
        defectCode: String,
        sectionCode: String,
        serialNumber: String,
        remark: String,
        exchangeReason: String
    ) {
        viewModelScope.launch {
            val ticketEnti = localDataRepository.getTicket(ticketId)
            val partnerResourceEnti = localDataRepository.getPartnerResource() ?: return@launch
            val ticketAssociationObjectId =
                partnerResourceEnti.MOBILE_CRM_TICKET_EXCHANGE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            // With no exchange-details object configured, or no matching associate object below,
            // the method returns without writing or posting anything.
            if (ticketAssociationObjectId.isEmpty()) return@launch
            val ticketAssociationObjectFetch =
                localDataRepository.getTicketAssociateObjectFromObjectId(ticketAssociationObjectId)
                    ?: return@launch
            val objectName = ticketAssociationObjectFetch.displayName
            // Arguments are positional. Besides the ticket fields, only remark, exchangeReason,
            // sectionCode, defectCode, repairCode and serialNumber carry screen data, and their
            // slot positions set which attribute each one fills. Moving any null shifts every
            // later value into a different attribute. The entity is built before the existence
            // check, but it is used only on the insert branch.
            val ticketAssociateObjectDataEnti = TicketAssociateValueEntity(
                0,
                ticketAssociationObjectId.toLong(),
                objectName,
                ticketEnti.serverId,
                "",
                ticketEnti.cmId,
                ticketEnti.createDate,
                ticketEnti.assignedBy,
                "0",
                ticketEnti.lastModificationTime,
                remark,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                exchangeReason,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                sectionCode,
                null,
                defectCode,
                repairCode,
                null,
                null,
                serialNumber,
                null,
                null,
                null,
                null,
                null,
                null
            )
            // Looked up by the same serverId and object id used for the entity, so the update path
            // and the insert path target the same logical row.
            val localTicketAssociateObjectEnti =
                localDataRepository.getTicketAssociateValue(ticketEnti.serverId.toString(),
                    ticketAssociationObjectId)
            if (localTicketAssociateObjectEnti != null) {
                localDataRepository.updateTicketAssociateValuesForExchangeDetails(
                    remark,
                    serialNumber,
                    defectCode,
                    repairCode,
                    sectionCode,
                    exchangeReason,
                    ticketEnti.serverId.toString(),
                    ticketAssociationObjectId
                )
                _response.postValue("Success")
            } else {
                localDataRepository.insertTicketAssociateValue(ticketAssociateObjectDataEnti)
                _response.postValue("Success")
            }
        }
    }

    /**
     * Writes the date of purchase to attr7 and the serial number to attr8 of the exchange-details
     * object. productExchange is accepted but not written here.
     */
    fun updateAttrValuesForRFD(
        serialNumber: String,
        dateOfPurchase: String,
        ticketId: String,
        productExchange: String
    ) {
        viewModelScope.launch {
            val ticketEnti = localDataRepository.getTicket(ticketId)
            val partnerResourceEnti = localDataRepository.getPartnerResource()
            if (partnerResourceEnti == null || (ticketEnti.serverId.toString()).isEmpty()) return@launch
            // Unlike updateAttrValuesForER, an absent object id is not a stop condition here. The
            // empty string is passed on as the object id.
            val ticketAssociationObjectId =
                partnerResourceEnti.MOBILE_CRM_TICKET_EXCHANGE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            localDataRepository.updateTicketAssociateObjectAttr7Value(
                ticketEnti.serverId.toString(),
                ticketAssociationObjectId,
                dateOfPurchase
            )
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                ticketEnti.serverId.toString(),
                ticketAssociationObjectId,
                serialNumber
            )
            _response.postValue("Success")
        }
    }

    /**
     * Touches three associate objects. The date and serial number go to attr7 and attr8 of the
     * order-additional object. The same productExchange value goes to attr2 of the
     * product-additional object and to attr8 of the product-details object.
     */
    fun updateDopAndSerialNumberAndAttr2(
        ticketId: String,
        serialNumber: String,
        dateOfPurchase: String,
        productExchange: String
    ) {
        viewModelScope.launch {
            val ticketEnti = localDataRepository.getTicket(ticketId)
            val partnerResourceEnti = localDataRepository.getPartnerResource()
            if (partnerResourceEnti == null || (ticketEnti.serverId.toString()).isEmpty()) return@launch
            val orderAdditionalObjectId =
                partnerResourceEnti.MOBILE_CRM_TICKET_ORDER_ADDITIONAL_ASSOCIATE_OBJECT_ID ?: ""
            localDataRepository.updateTicketAssociateObjectAttr7Value(
                ticketEnti.serverId.toString(),
                orderAdditionalObjectId,
                dateOfPurchase
            )
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                ticketEnti.serverId.toString(),
                orderAdditionalObjectId,
                serialNumber
            )
            // The same productExchange value is written twice, each time to a different object and
            // attribute, so both attributes end up holding it.
            localDataRepository.updateTicketAssociateObjectAttr2Value(
                ticketEnti.serverId.toString(),
                partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(),
                productExchange
            )
            localDataRepository.updateTicketAssociateObjectAttr8Value(
                ticketEnti.serverId.toString(),
                partnerResourceEnti.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                productExchange
            )
            _response.postValue("Success")
        }
    }


    /**
     * Looks up the defect code strings for the chosen nature-of-complaint text and the product id
     * last given to getNOCData. A null result posts nothing, so the previous list stays visible.
     */
    fun getDefectedCode(NocString: String) {

        viewModelScope.launch {
            val rectifyList =
                localDataRepository.getDefectedCodeStrings(
                    NocString,
                    currentProductIdForNocData
                )
            if (null != rectifyList)
                _defectedCode.postValue(rectifyList)
        }

    }

}
