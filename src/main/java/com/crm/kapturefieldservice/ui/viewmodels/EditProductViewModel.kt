/*
 * Drives an edit-product screen: it reads tickets, products and partner settings from the local
 * repository, calls remote endpoints, and publishes each outcome through its own LiveData for the
 * screen to observe. Every public method launches a coroutine in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. Most methods switch to Dispatchers.IO and report with
 * postValue. Both update calls store the product id in currentProductIdForNoc, and the
 * nature-of-complaint fetch later reads it, so that fetch should run after an update. Most
 * failures are posted as message text rather than thrown to the caller.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.UpdateTaskAndAssociateObjectPojo
import com.crm.kapturefieldservice.api.data.model.product.FgProductApiResponse
import com.crm.kapturefieldservice.api.data.model.serialNumberValidation.SerialNumberValidationResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.DateUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The local repository, the preferences and the remote repository are injected through the
 * constructor and exposed as public vals.
 */
class EditProductViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val sharedPreferences: AppSharedPreferences,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {
    /**
     * Holds the products whose type is FERT. It is set only when the local query returns a
     * non-empty list, so an empty result leaves any earlier value in place.
     */
    private val _productsFERT = MutableLiveData<List<ProductEntity>>()
    val productsFERT: LiveData<List<ProductEntity>> get() = _productsFERT


    private val _allFgProducts = MutableLiveData<FgProductApiResponse?>()
    val allFgProducts: LiveData<FgProductApiResponse?> get() = _allFgProducts
    /**
     * Both update methods post to this one channel, either "Success" or a message from the server
     * or the view model. postValue coalesces, so two quick posts may reach observers as only the
     * last one.
     */
    private val _updateProductResponse = MutableLiveData<String>()
    val updateProductResponse: LiveData<String> get() = _updateProductResponse
    private val _ticketAssociateValueResponse = MutableLiveData<TicketAssociateValueEntity>()
    val ticketAssociateValueResponse: LiveData<TicketAssociateValueEntity> get() = _ticketAssociateValueResponse
    /**
     * After any non-Success validation response, including Error and UnAuthorized, this holds
     * null, so observers must handle null.
     */
    private val _serialNumberValidationResponse =
        MutableLiveData<SerialNumberValidationResponse>()
    val serialNumberValidationResponse: LiveData<SerialNumberValidationResponse>
        get() = _serialNumberValidationResponse
    // Product id of the last update call, used to fetch the nature-of-complaint data
    private var currentProductIdForNoc : String = ""
    /**
     * Carries one of "Success", "Data Updation Failed ", "Noc data not available" or "Noc api
     * failed", posted by getAndSaveNocDataUsingProductId.
     */
    private val _nocDataUpdateResponse = MutableLiveData<String>()
    val nocDataUpdateResponse: LiveData<String>
        get() = _nocDataUpdateResponse
    /**
     * Carries "Success", "Data Updation failed", "Bom Master is not available" or "Bom Api
     * failed", posted by getAndSaveBomDataUsingServerIdAndFgSkuCode.
     */
    private val _bomMasterUpdationResponse = MutableLiveData<String>()
    val bomMasterUpdationResponse: LiveData<String>
        get() = _bomMasterUpdationResponse

    /**
     * The ticket lookup ends the coroutine when no ticket matches. Products load only for a known
     * ticket number, but the product query itself does not use the ticket.
     */
    fun getFERTProductsEntities(ticketNumber: String) {
        viewModelScope.launch {
            val ticket = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
                ?: return@launch

            val productList = localDataRepository.getProductsFromProductType("FERT")
            if (!productList.isNullOrEmpty()) {
                _productsFERT.postValue(productList)
            }
        }
    }

    /**
     * The product id is stored before launching so a later NOC fetch can use it. A post happens
     * only for a non-null response with HTTP 200. A status of "Success" posts "Success", and any
     * other status is logged and posts the body's reason, which may be null. Other codes, a null
     * response and a missing ticket post nothing.
     */
    fun callUpdateProductApi(ticketNumber: String, productId: String) {
        currentProductIdForNoc = productId
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticket = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
                    ?: return@withContext

                // updateProduct receives these field names as one comma-separated string of fields
                // to skip validation on.
                val skipValidationFields = "pincodeType,callType,warrantyStatus,serviceProvidedAt"
                val response =
                    remoteDataRepository.updateProduct(ticket, productId, skipValidationFields)
                if (response != null && response.code() == 200) {
                    if (response.body()?.status == "Success") {
                        _updateProductResponse.postValue(response.body()?.status.toString())
                        (println("####productresponse: " + response.body()?.status.toString()))
                    } else {
                        AppLogger.sentryLogger("ProductEdit Api Response: ticket= $ticketNumber, response= $response")

                        _updateProductResponse.postValue(
                            response.body()?.reason
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike callUpdateProductApi, this reports a missing ticket on updateProductResponse. The
     * same ticketId is used for the local lookup and in the request pojo.
     */
    fun callUpdateTaskAndAssociateObjectApi(ticketId: String, productId: String, dateOfPurchase: String, manufactureDate: String) {
        currentProductIdForNoc = productId
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ticket = localDataRepository.getTicketUsingTicketNumber(ticketId)
                if (ticket == null) {
                    println("#### Ticket data is null !")
                    _updateProductResponse.postValue("Ticket data is null !")
                    return@withContext
                }
                println("#####date: ${DateUtils.convertToSpecificFormatForUpdateProductApi(dateOfPurchase,  sharedPreferences.cM_ID)}")
                // productId must parse as an Int, or toInt throws. A dateOfPurchase of exactly
                // "NA" is sent as an empty string. Any other value is reformatted by DateUtils
                // using the cM_ID preference.
                val pojo = UpdateTaskAndAssociateObjectPojo(ticketId, productId.toInt(), if(dateOfPurchase!= "NA"){
                    DateUtils.convertToSpecificFormatForUpdateProductApi(dateOfPurchase,  sharedPreferences.cM_ID)
                } else "",manufactureDate.toString() )
                var response = remoteDataRepository.updateTaskAndAssociateObject(pojo)
                // The status check ignores case, so "SUCCESS" also counts. A Success whose code is
                // not 200 matches neither the UnAuthorized nor the Error branch, so it posts
                // "Something went wrong".
                if (response is ApiResponse.Success && response.code == 200) {
                    if (response.data?.status.equals("Success", true)) {
                        _updateProductResponse.postValue("Success")
                        (println("#### SUCCESS is " + response.data?.message))
                    } else {
                        // The try covers only the logging, so a failure while logging still lets
                        // the message be posted below.
                        try {
                            AppLogger.sentryLogger("Update Task And associate Object API Failed  $ticketId: product_id = ${productId} \n dateOfPurchase = ${dateOfPurchase} \nresponse= ${response}")
                            (println("#### Failed is " + response.data?.message))
                        } catch (e:Exception) {}
                        _updateProductResponse.postValue(
                            response.data?.message
                        )
                    }
                } else if (response is ApiResponse.UnAuthorized) {
                    // For UnAuthorized and for Error, the response's own message is posted
                    // unchanged.
                    println("#### updateTaskAndAssociateObjectResponse is null : ${response.message}")
                    _updateProductResponse.postValue(response.message)
                } else if (response is ApiResponse.Error) {
                    _updateProductResponse.postValue(response.message)
                } else {
                    _updateProductResponse.postValue("Something went wrong")
                }
            }
        }
    }

    /**
     * Any 2xx response (isSuccessful) posts the whole body. A null response or a non-2xx response
     * posts null.
     */
    fun getAllFgProducts_2() {
        viewModelScope.launch {
            val response = remoteDataRepository.getAllFgProduct()
            if (response != null && response.isSuccessful) {
                println("#### allFgProductResponse is ${response.body()}")
                _allFgProducts.postValue(response.body())
            } else {
                _allFgProducts.postValue(null)
            }
        }
    }

    /**
     * Looks up the stored product associate value, keyed by the ticket's server id and the partner
     * resource's product-details associate object id. Nothing is posted when either the partner
     * resource or the ticket is missing.
     */
    fun getProductDetails(ticketNumber: String) {
        viewModelScope.launch {
            val partnerResource = localDataRepository.getPartnerResource()
            val ticket = localDataRepository.getTicketUsingTicketNumber(ticketNumber)
            if (partnerResource != null && ticket != null) {
                val associateObjectID = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
                if (associateObjectID.toString().isNotEmpty()) {
                    val serverId = ticket.serverId.toString()
                    val productAssociateValue = localDataRepository
                        .getTicketAssociateValue(serverId, associateObjectID.toString())
                    _ticketAssociateValueResponse.postValue(productAssociateValue)
                }
            }
        }
    }

    /**
     * The four arguments go unchanged to the remote serial-number validation. Only the Success
     * data is kept.
     */
    fun validateAndGetSerialNumber(vendor_id: String, product_id: String, unique_id: String,mfg:String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response =
                    remoteDataRepository.validateSerialNumberWithVendorId(
                        vendor_id,
                        product_id,
                        unique_id,
                        mfg
                    )
                if (response is ApiResponse.Success) {
                    _serialNumberValidationResponse.postValue(response.data)
                } else {
                    _serialNumberValidationResponse.postValue(null)
                }
            }
        }
    }

    fun getAndSaveNocDataUsingProductId() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // An exception here is printed and posted to nocDataUpdateResponse as a failed
                // call.
                try {
                    // Built from the clientPartnerKey preference and currentProductIdForNoc, so it
                    // targets the product from the most recent update call.
                    val url =
                        "https://${sharedPreferences.clientPartnerKey}.servicedesk.example/ms/mobile/api/v1/noauth/nature-of-complaint/${currentProductIdForNoc}"
                    val response =
                        remoteDataRepository.getAndSaveNocDataUsingProductId(url)
                    if (response is ApiResponse.Success) {
                        val nocList = response.data?.NATURE_OF_COMPLAINT
                        if (!nocList.isNullOrEmpty()) {
                            // Success is decided by the insert returning at least one id, not by
                            // the API response alone.
                            val ids =
                                localDataRepository.insertNatureOfComplaint(nocList)
                            println("#### ids are $ids")
                            if (ids.isNotEmpty()) {
                                _nocDataUpdateResponse.postValue("Success")
                            } else {
                                _nocDataUpdateResponse.postValue("Data Updation Failed ")
                            }
                        } else {
                            _nocDataUpdateResponse.postValue("Noc data not available")
                            println("#### response is ${response.data}")
                        }
                    } else {
                        // Any non-Success ApiResponse posts the same text as a thrown exception,
                        // so observers cannot tell the two apart.
                        _nocDataUpdateResponse.postValue("Noc api failed")
                    }
                } catch (e: Exception) {
                    println("#### exception is ${e.message}")
                    _nocDataUpdateResponse.postValue("Noc api failed")
                }
            }
        }
    }

    /**
     * serverId is used with the partner's product-details associate object id to find the stored
     * associate value. Nothing is posted when that id's text is empty or when no associate value
     * is stored.
     */
    fun getAndSaveBomDataUsingServerIdAndFgSkuCode(serverId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val partnerResource = localDataRepository.getPartnerResource()
                    // If there is no partner resource, !! throws here. The catch below posts it as
                    // a failed call.
                    if (partnerResource!!.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            .isNotEmpty()
                    ) {
                        val ticketAssociateValue =
                            localDataRepository.getTicketAssociateValue(
                                serverId,
                                partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )
                        if (ticketAssociateValue != null) {
                            // attr5 of the associate value is taken as the FG SKU code and
                            // appended to the BOM URL.
                            val fgSkuCode = ticketAssociateValue.attr5.toString()
                            val url =
                                "https://${sharedPreferences.clientPartnerKey}.servicedesk.example/ms/stock-service/product/api/v1/noauth/bom-master-product/${fgSkuCode}"
                            val response =
                                remoteDataRepository.getAndSaveBomDataUsingServerIdAndFgSkuCode(
                                    url
                                )

                            // Each of the three non-exception failures posts its own text and is
                            // logged with user details through AppLogger. The exception path below
                            // posts "Bom Api failed" without logging.
                            if (response is ApiResponse.Success) {
                                val bomList = response.data?.bomMaster
                                if (!bomList.isNullOrEmpty()) {
                                    val ids =
                                        localDataRepository.insertBomMaster(
                                            bomList
                                        )
                                    // As with NOC, success requires the BOM insert to return at
                                    // least one id.
                                    if (ids.isNotEmpty()) {
                                        println("#### ids are $ids")
                                        _bomMasterUpdationResponse.postValue("Success")
                                    } else {
                                        _bomMasterUpdationResponse.postValue("Data Updation failed")

                                        AppLogger.sentryLoggerWithUserDetails("BOM master failed api, (Data Updation failed) URL: $url")
                                    }
                                } else {
                                    _bomMasterUpdationResponse.postValue("Bom Master is not available")
                                    AppLogger.sentryLoggerWithUserDetails("Bom Master is not available, api URL: $url")
                                    println("#### response is ${response.data}")
                                }
                            } else {
                                _bomMasterUpdationResponse.postValue("Bom Api failed")
                                AppLogger.sentryLoggerWithUserDetails("Bom Api failed, URL: ${url}  || Response : $response")

                                println("#### response is $response")
                            }
                        }
                    }
                } catch (e: Exception) {
                    println("#### exception is ${e.message}")
                    _bomMasterUpdationResponse.postValue("Bom Api failed")
                }
            }
        }
    }
}
