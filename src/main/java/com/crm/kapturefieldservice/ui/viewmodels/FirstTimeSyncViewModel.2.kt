package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.AppDatabase
import com.crm.kapturefieldservice.room.entity.TicketDispositionEntity
import com.crm.kapturefieldservice.room.entity.TicketSubStatusListEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads ticket configuration and then customer data, and stores both through
 * localDataRepository.
 */
class FirstTimeSyncViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository): ViewModel() {

    var apiCounter = 0

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    private var _response: MutableLiveData<String> = MutableLiveData()
    private val _failedResponse: MutableLiveData<String> = MutableLiveData()
    private val TAG = "FirstTimeSyncViewModel"

    val response: LiveData<String> get() = _response
    val failedResponse: LiveData<String> get() = _failedResponse

    fun clearAppDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            // clearAllTables blocks the calling thread, so it runs on Dispatchers.IO instead of
            // the main thread.
            appDatabase.clearAllTables()
        }
    }

    fun startConfigurationSequence() {

        // GlobalScope is not tied to this ViewModel, so the sync keeps running after the ViewModel
        // is cleared.
        GlobalScope.launch {
            callAllApi()
        }
    }

    /**
     * Copies each disposition field by field into a sub-status row; an empty list inserts nothing.
     */
    private suspend fun subStatusListData(ticketDisposition: ArrayList<TicketDispositionEntity>)
    {
        val ticketSubStatusList = arrayListOf<TicketSubStatusListEntity>()

        if (ticketDisposition.size > 0)
        {
            for (ticketDispositionItem in ticketDisposition.indices)
            {
                ticketSubStatusList.add(
                    TicketSubStatusListEntity(
                    ticketDisposition[ticketDispositionItem].id,
                    ticketDisposition[ticketDispositionItem].cmId,
                    ticketDisposition[ticketDispositionItem].status,
                    ticketDisposition[ticketDispositionItem].subStatus,
                    ticketDisposition[ticketDispositionItem].name,
                    ticketDisposition[ticketDispositionItem].type
                )
                )
            }

            localDataRepository.insertTicketSubStatusListValues(ticketSubStatusList)
        }
    }

    suspend fun callAllApi() {
        // sharedPref is lateinit, so this throws if injection has not happened yet.
        println("####cmIdSync" + " : " + sharedPref.CM_ID)

        // withContext suspends until its block finishes, so configuration is stored before
        // customer sync starts. Only Success writes anything.
        withContext(Dispatchers.IO) {

            when (val response = remoteDataRepository.getTicketConfigurations()) {
                is ApiResponse.Success -> {

                    response.data?.let {
                        localDataRepository.insertTicketAssociateObject(it.TICKETASSOCIATEOBJECT)
                    }

                    response.data?.let {
                        localDataRepository.insertTicketsAssociateObjectFields(it.TICKETASSOCIATEOBJECTFIELDS)
                    }

                }
                is ApiResponse.Loading -> {

                }
                is ApiResponse.Error -> {

                }
                else -> {

                }
            }

        }

        withContext(Dispatchers.IO) {
            // withContext waits for its child coroutine, so callAllApi returns only after
            // syncCustomerData completes.
            launch {
                syncCustomerData()
            }
        }
    }

    fun makeResponseNullOnPause()
    {
        // Posts an empty string, not null; postValue can be called from any thread.
        _response.postValue("")
    }
}
