/*
 * Loads and sells AMC contracts for the product on a locally stored ticket, and exposes the
 * results through three LiveData streams. Both public methods first read the ticket from
 * LocalDataRepository in viewModelScope. They then switch to the IO dispatcher for the network
 * call, so every result is published with postValue. getAMCProducts sends its list to
 * amcContractListResponse and its failures to error. Every outcome of buyAMCProduct, success or
 * failure, is posted as text to response.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.AMC_BodyPOJO
import com.crm.kapturefieldservice.api.data.model.APIResponse
import com.crm.kapturefieldservice.api.data.model.amcContract.employeeAMCContract
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AMC_ContractViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    private val _response = MutableLiveData<String?>()
    val response: LiveData<String?>
        get() = _response

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = _error

    private val _amcContractListResponse = MutableLiveData<List<employeeAMCContract?>?>()
    val amcContractListResponse: LiveData<List<employeeAMCContract?>?>
        get() = _amcContractListResponse

    /**
     * Posts the contract list only when the Retrofit response is successful and the body status
     * equals "Success", ignoring case. Any other response posts the response's status message to
     * error.
     */
    fun getAMCProducts(ticketId: String, partnerKey: String) {
        viewModelScope.launch {
            val ticketData = localDataRepository.getTicket(ticketId)
            withContext(Dispatchers.IO) {
                if (ticketData == null) {
                    _error.postValue("Failed to fetch ticket Details")
                    return@withContext
                }
                // The host is built from partnerKey as a subdomain, and the ticket's productId is
                // appended as the last path segment.
                val url = "https://$partnerKey.crm.example/ms/stock-service/amc-contract/api/v1/employee-amc-contracts/" + ticketData.productId
                val data = remoteDataRepository.getAllAMC_ProductsUsingProductId(url)

                if (data != null) {
                    if (data.body()?.status.equals("Success", true) && data.isSuccessful) {
                        _amcContractListResponse.postValue(data.body()?.employeeAMCContract)
                    } else {
                        _error.postValue(data.message())
                    }
                } else {
                    _error.postValue(data.message())
                }
            }
        }
    }

    fun buyAMCProduct(
        ticketId: String,
        employeeAMCContract: employeeAMCContract,
        partnerKey: String,
        context: Context
    ) {
        viewModelScope.launch {
            val ticketData = localDataRepository.getTicket(ticketId)
            withContext(Dispatchers.IO) {
                if (ticketData == null) {
                    _response.postValue("Failed to fetch ticket Details")
                    return@withContext
                }

                // contractId and id are narrowed to Int, and the purchase carries a single product
                // id. The ticket is referenced by its ticketNumber, not by the ticketId used for
                // the local lookup.
                val body = AMC_BodyPOJO(
                    amcContractId = employeeAMCContract.contractId.toInt(),
                    employeeAMCContractId = employeeAMCContract.id.toInt(),
                    ticketId = ticketData.ticketNumber.toString(),
                    productId = listOf(employeeAMCContract.productId)
                )

                val url = "https://$partnerKey.crm.example/ms/stock-service/amc-contract/api/v1/sell-employee-amc-contracts"
                val response = remoteDataRepository.buyAMC_ProductUsingId(url, body)

                println("#### response $response")

                when {
                    // Full success needs a body status of "Success" (case ignored) and HTTP code
                    // 200. Otherwise the body's message is still posted, as the text "null" if the
                    // body or message is absent.
                    response is ApiResponse.Success -> {
                        val data = response.data as APIResponse?
                        if (data?.status.equals("Success", true) && response.code == 200) {
                            _response.postValue(data?.message)
                        } else {
                            _response.postValue(data?.message.toString())
                        }
                    }

                    response is ApiResponse.Error -> {
                        // A 400 whose message matches this exact text, ignoring case, is replaced
                        // by the localized amc_already_sold string. This is the only place the
                        // method uses context.
                        if (response.code == 400 && response.message.equals(
                                "Failed to create AMC Order, Order already created for Ticket:0",
                                true
                            )
                        ) {
                            _response.postValue(context.getString(R.string.amc_already_sold))
                        } else {
                            _response.postValue(response.message)
                        }
                    }

                    else -> {
                        // Reached for any ApiResponse that is neither Success nor Error.
                        _response.postValue("Something went wrong")
                    }
                }
            }
        }
    }
}
