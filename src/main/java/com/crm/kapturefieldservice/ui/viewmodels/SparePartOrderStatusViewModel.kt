/*
 * Fetches a ticket's spare-part order status on the IO dispatcher and reports the outcome through
 * two LiveData streams. The parsed response goes to one stream when the server reports success,
 * and a text message goes to the other in every other case. The fetch builds its host from
 * appSharedPreferences, so that field must be injected before the call.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.order.SparePartOrderCheckStatusResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SparePartOrderStatusViewModel @Inject constructor(val remoteDataRepository: RemoteDataRepository, val localDataRepository: LocalDataRepository) :
    ViewModel() {

    //Share Preferences
    @Inject lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Every failure or unexpected outcome of getSparePartOrderStatus is posted here as text, so
     * observers can treat this stream as the error channel.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response

    private val _sparePartOrderStatusResponse = MutableLiveData<SparePartOrderCheckStatusResponse>()
    val sparePartOrderStatusResponse: LiveData<SparePartOrderCheckStatusResponse> get() = _sparePartOrderStatusResponse

    fun getSparePartOrderStatus(ticketId: String)
    {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // An empty ticket id posts a message and returns before any network call.
                if (ticketId.isNullOrEmpty()){
                    _response.postValue("Ticket Id is Null")
                    return@withContext
                }else if(ticketId == ""){
                    _response.postValue("Ticket Id is Null")
                    return@withContext
                }

                val url: String = "https://" + appSharedPreferences.clientPartnerKey + ".servicedesk.example/ms/stock-service/internalorder/api/v1/order-info-for-spare-part-request/"+ ticketId

                val sparePartOrderStatusResponse = remoteDataRepository.getSparePartRequestCheckStatus(url)

                // A Success counts only when the body status equals "Success", ignoring case. A
                // Success with any other status, or with null data, falls through to the last
                // branch.
                if (sparePartOrderStatusResponse is ApiResponse.Success && sparePartOrderStatusResponse.data?.status.equals("Success", ignoreCase = true)) {
                    sparePartOrderStatusResponse.data.let { _sparePartOrderStatusResponse.postValue(it) }
                    println("#### data for sparePartOrderStatusResponse body is ${sparePartOrderStatusResponse.data}")
                } else if (sparePartOrderStatusResponse is ApiResponse.Error){
                    _response.postValue(sparePartOrderStatusResponse.message)
                } else{
                    println("#### sparePartOrderStatusResponse $sparePartOrderStatusResponse")

                    // This branch also catches any ApiResponse kind that is neither Success nor
                    // Error, and it posts the response's string form.
                    _response.postValue("Response is $sparePartOrderStatusResponse")

                }
            }
        }
    }


}
