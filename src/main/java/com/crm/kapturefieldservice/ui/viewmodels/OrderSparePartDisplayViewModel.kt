/*
 * Fetches spare-part order details for a ticket and passes the outcome to observers through two
 * LiveData streams. getOrderSparePartDetails runs on the IO dispatcher: it rejects an empty ticket
 * id, builds the endpoint from the stored partner key, sends the date range, then posts either the
 * parsed body or a message. Each call ends with one post.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.OrderSparePartRequestModel
import com.crm.kapturefieldservice.api.data.model.OrderSparePartResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderSparePartDisplayViewModel  @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository,

    ) : ViewModel() {

    /**
     * Set by field injection after construction, so it must be assigned before
     * getOrderSparePartDetails runs, or the lateinit read throws.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Carries validation errors, error messages and the fallback text.
     */
    private val _response = MutableLiveData<String>()
    private val _orderSparePartDetailsResponse = MutableLiveData<OrderSparePartResponse>()

    val response: LiveData<String>
        get() = _response

    val orderSparePartDetailsResponse: LiveData<OrderSparePartResponse>
        get() = _orderSparePartDetailsResponse


    /**
     * ticketId is only checked for emptiness and is not sent; the dates go into the request
     * unchanged and may be null.
     */
    fun getOrderSparePartDetails(ticketId:String, startDate: String?,endDate:String?)
    {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // An empty ticket id ends here with "Ticket Id is Null", before any network call.
                if (ticketId.length > 0)
                {
                    if (ticketId.equals("")){
                        _response.postValue("Ticket Id is Null")

                        return@withContext
                    }
                }else{
                    _response.postValue("Ticket Id is Null")

                    return@withContext
                }
                val SERVICE = "mobile-configuration"
                val PARTNER = appSharedPreferences.clientPartnerKey
                val URLStart = "https://${PARTNER}.vendor-api.example/ms/${SERVICE}/api/v1/mobile-config/order-spare-part"

                val requestData = OrderSparePartRequestModel(startDate, endDate)

                val sparePartOrderStatusResponse =
                    remoteDataRepository.getOrderSparePartDetails(URLStart,  requestData)

                if (sparePartOrderStatusResponse is ApiResponse.Success) {
                    val bodyData =
                        sparePartOrderStatusResponse.data as OrderSparePartResponse?
                    if (bodyData?.status.equals("Success", true)) {
                        _orderSparePartDetailsResponse.postValue(bodyData)

                        println("#### data for sparePartOrderStatusResponse body is $bodyData")
                        return@withContext
                    }
                }
                if (sparePartOrderStatusResponse is ApiResponse.Error) {
                    _response.postValue(sparePartOrderStatusResponse.message)
                    return@withContext
                } else {
                    println("#### sparePartOrderStatusResponse $sparePartOrderStatusResponse")
                }


                // Example: a Success whose body has status "Failed" ends here as "Response is "
                // plus the response's string form.
                _response.postValue("Response is $sparePartOrderStatusResponse")
            }
        }
    }

}
