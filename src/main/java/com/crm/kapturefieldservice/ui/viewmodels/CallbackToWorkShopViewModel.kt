/*
 * Loads stand-by stock products from the remote repository, asks the server to deduct stand-by
 * stock for a ticket, and stores a chosen stand-by product and its SKU code on the ticket's local
 * product-details record. Each operation runs in viewModelScope and reports only through LiveData:
 * a product list or an error, a deduction status or an error, and a "Success" or "Something went
 * wrong" string for the local update. appSharedPreferences must be injected before
 * getProductListApi runs, because the login request is built from its stored credentials.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.allproduct.StandByProduct
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallbackToWorkShopViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    internal val TAG = "CallbackToWorkShopViewModel"

    internal val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error
    internal val _productResponse = MutableLiveData<ArrayList<StandByProduct?>?>()
    val productResponse: LiveData<ArrayList<StandByProduct?>?>
        get() = _productResponse

    private val _updatedStandByProducts = MutableLiveData<String>()
    val updatedStandByProducts: LiveData<String>
        get() = _updatedStandByProducts

    internal val _stockDeductionResponse = MutableLiveData<String>()
    val stockDeductionResponse: LiveData<String>
        get() = _stockDeductionResponse

    /**
     * Runs on the caller's thread before the coroutine starts, so missing stored credentials fail
     * here rather than inside the network call.
     */
    private fun prepareRequestForLoginApi(): LoginRequestModel {
        return LoginRequestModel(
            AppConstant.ClientInfo.CLIENT_PARTNER_KEY,
            appSharedPreferences.userName,
            appSharedPreferences.password
        )
    }

    var listOfImagesToServer = ArrayList<String?>()

    fun getProductListApi(){
        val loginModelClass = prepareRequestForLoginApi()
        viewModelScope.launch {
            // The network call runs on the IO dispatcher, which is why every result is published
            // with postValue instead of setValue.
            withContext(Dispatchers.IO)
            {
                when (val response = remoteDataRepository.standByProduct(loginModelClass)) {
                    is ApiResponse.Success -> {
                        // A null or empty STANDBYSTOCK list is reported as an error, so observers
                        // of productResponse only ever receive a non-empty list.
                        if (!response.data?.STANDBYSTOCK.isNullOrEmpty()) {
                            _productResponse.postValue(response.data?.STANDBYSTOCK as ArrayList<StandByProduct?>?)
                        } else {
                            _error.postValue("Stand By products not available.")
                        }
                    }
                    else -> {
                        // Every non-Success result gets the same fixed message, so the failure
                        // kind appears only in the log.
                        _error.postValue("Stand By products not available.")
                        Log.e(TAG, "Error-- Not getting StandByStock")
                    }
                }
            }
        }
    }

    fun callStockDeductionAPI(ticketId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO)
            {
                // Error and UnAuthorized forward the server message to error, while any other
                // result updates nothing, so observers get no callback.
                when (val response = remoteDataRepository.callStandByStockDeductionAPI(ticketId)) {
                    is ApiResponse.Success -> {
                        // Posts null when the response body is null.
                        _stockDeductionResponse.postValue(response.data?.status)
                    }
                    is ApiResponse.Error -> {
                        _error.postValue(response.message)
                    }
                    is ApiResponse.UnAuthorized -> {
                        _error.postValue(response.message)
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateStandByProduct(ticketId: String, addStandByProduct: String, standByProductSkuCode: String) {
        // An empty product value does nothing, and no LiveData is posted.
        if (addStandByProduct.isNotEmpty()) {
            viewModelScope.launch {
                val ticketEntity = localDataRepository.getTicket(ticketId)
                val partnerResourceEntity = localDataRepository.getPartnerResource()
                // Both writes need the partner resource, because its product-details associate
                // object id selects the record to change.
                if (partnerResourceEntity != null && ticketEntity.serverId.toString().isNotEmpty()) {
                    // Stores the product value in attribute 29 and, next, the SKU code in
                    // attribute 9, both keyed by the ticket's server id.
                    localDataRepository.updateTicketAssociateObjectAttr29Value(
                        ticketEntity.serverId.toString(),
                        partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                        addStandByProduct
                    )
                    localDataRepository.updateTicketAssociateObjectAttr9Value(
                        ticketEntity.serverId.toString(),
                        partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString(),
                        standByProductSkuCode
                    )
                    // "Success" is posted only after both writes have returned.
                    _updatedStandByProducts.postValue("Success")
                } else {
                    _updatedStandByProducts.postValue("Something went wrong")
                }
            }
        }
    }
}
