/*
 * Downloads the data a field-service device needs on first use and writes it to the local
 * database, reporting to the screen through two string LiveData streams.
 * startConfigurationSequence runs one suspend chain: assigned tickets with their associate values
 * and dispositions, then ticket configuration and customers, stock, products, partner resources
 * and employees, each awaited before the next. After those, "Success" is posted and one of three
 * disposition syncs runs, chosen by client id and a remote config key. A failed ticket call posts
 * a message on failedResponse but the later steps still run.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.ticket.AssignedTicketsResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.AppDatabase
import com.crm.kapturefieldservice.room.entity.TicketDispositionEntity
import com.crm.kapturefieldservice.room.entity.TicketSubStatusListEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the assigned tickets, ticket configuration, customer data, stock, products, partner
 * resource, employees and dispositions, and stores them through localDataRepository.
 */
@HiltViewModel
class FirstTimeSyncViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository): ViewModel() {

    var apiCounter = 0

    /**
     * lateinit, so reading it before it is injected throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    private var _response: MutableLiveData<String> = MutableLiveData()
    /**
     * Internal rather than private, so other code in the module can post failures on the same
     * stream the screen observes.
     */
    internal val _failedResponse: MutableLiveData<String> = MutableLiveData()
    private val TAG = "FirstTimeSyncViewModel"

    /**
     * Carries "Success" once the main syncs finish and an empty string after
     * makeResponseNullOnPause; values are posted because they are set from background coroutines.
     */
    val response: LiveData<String> get() = _response
    val failedResponse: LiveData<String> get() = _failedResponse

    /**
     * Room's clearAllTables must not run on the main thread, hence the IO dispatcher; the job is
     * cancelled if the ViewModel is cleared first.
     */
    fun clearAppDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            appDatabase.clearAllTables()
        }
    }

    fun startConfigurationSequence() {

        // GlobalScope is not tied to this ViewModel, so the sync keeps running after the screen's
        // ViewModel is cleared; with no dispatcher given it starts on Dispatchers.Default.
        GlobalScope.launch {
            syncAssignedTicketsAndDispositions()
        }
    }

    /**
     * Copies id, cmId, status, subStatus, name and type of each disposition into a sub-status
     * entity, so three dispositions give three rows written in one insert call; an empty list
     * writes nothing.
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
        println("####cmIdSync" + " : " + sharedPref.CM_ID)

        withContext(Dispatchers.IO) {

            // Only a Success result is stored; Loading, Error and any other result are dropped
            // without posting a failure.
            when (val response = remoteDataRepository.getTicketConfigurations()) {
                is ApiResponse.Success -> {

                    // Associate objects and their fields are written as two separate inserts from
                    // the same response data.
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
            // The launch is a child of the withContext scope, so withContext, and with it
            // callAllApi, returns only after syncCustomerData completes.
            launch {
                syncCustomerData()
            }
        }
    }

    /**
     * Call All Api's: assigned tickets, then the configuration/customer sync and the stock,
     * product, partner-resource and employee syncs, then the dispositions.
     */
    suspend fun syncAssignedTicketsAndDispositions() {
        // Each withContext below suspends until its block ends, so the steps run strictly one
        // after another inside this scope.
        coroutineScope {
            //Get Ticket List
            val ticketsResponse = remoteDataRepository.getAssignedTickets()
            when (ticketsResponse) {
                is ApiResponse.Success -> {
                    // A Success result with any code other than 200 is treated as a failed ticket
                    // call.
                    if (ticketsResponse.code == 200) {
                        // The sync row records the ticket count as text, for example "5" for five
                        // tickets, or "null" when data is null.
                        val assignedTickets =
                            ticketsResponse.data as AssignedTicketsResponse?

                        val doTicketSyncData = SyncStatusEntity(
                            1,
                            "doTicketSync",
                            true,
                            assignedTickets?.TICKET?.size.toString(),
                            false
                        )
                        localDataRepository.commonDao.insertSyncStatusData(doTicketSyncData)

                        if (assignedTickets != null) {
                            val ticketList =
                                localDataRepository.insertTickets(assignedTickets.TICKET)
                            // The doTicketSync row is updated only when insertTickets returns as
                            // many entries as tickets received, e.g. 5 for 5.
                            if (ticketList.size == assignedTickets.TICKET.size)
                                localDataRepository.commonDao.updateSyncStatusData(
                                    true,
                                    "doTicketSync"
                                )

                            localDataRepository.insertTicketAssociateValue(assignedTickets.TICKETASSOCIATEVALUE)

                            localDataRepository.insertTicketDispositionValue(assignedTickets.TICKETDISPOSITION)
                            // The same disposition list is stored twice: as disposition values
                            // and, through subStatusListData, as sub-status rows.
                            subStatusListData(assignedTickets.TICKETDISPOSITION)
                        }

                    } else {

                        _failedResponse.postValue("Assign Ticket Api Failed")


                    }
                }
                is ApiResponse.Error -> {
                    _failedResponse.postValue("Assign Ticket Api Failed")
                }
                else -> {
                    _failedResponse.postValue("Assign Ticket Api Failed")
                }
            }
            // Reached whether or not the ticket call succeeded, so the remaining syncs run even
            // after a posted failure.
            withContext(Dispatchers.IO)
            {
                callAllApi()
            }
            withContext(Dispatchers.IO)
            {
                syncEmployeeProductStock()
            }
            withContext(Dispatchers.IO)
            {
                syncProducts()
            }
            withContext(Dispatchers.IO)
            {
                syncPartnerResources(this@FirstTimeSyncViewModel)
            }
            withContext(Dispatchers.IO)
            {
                syncEmployees()
            }
            // Tickets, configuration, customers, stock, products, partner resources and employees
            // are stored: the screen shows its welcome.
            _response.postValue("Success")

            // This client id has its own disposition sync
            if (sharedPref.CM_ID.equals("1000158", false)) {
                // This branch returns at once, skipping the remote-config check below.
                withContext(Dispatchers.IO)
                {
                    syncServiceDispositionConfigurations(this@FirstTimeSyncViewModel)
                }
                return@coroutineScope
            }

            // The key is built from the disableDisposeConfig constant and the client id; when it
            // is enabled, the call-type disposition configuration is fetched here and handed to
            // syncFollowUpDispositions, otherwise syncDispositionConfigurations does its own
            // loading.
            if (AppUtils.isKeyEnabledInRemoteConfig(
                    AppUtils.clientRemoteConfigKey(
                        AppConstant.RemoteConfigObjects.disableDisposeConfig,
                        sharedPref.CM_ID
                    )
                )
            ) {
                println("=========New deispose")
                val dispositionResponse =
                    remoteDataRepository.getCallTypeDispositionConfigurationApi(true)
                withContext(Dispatchers.IO)
                {
                    syncFollowUpDispositions(dispositionResponse, this@FirstTimeSyncViewModel)
                }
            } else {
                withContext(Dispatchers.IO)
                {
                    syncDispositionConfigurations(this@FirstTimeSyncViewModel)
                }
            }
        }
    }

    /**
     * LiveData hands its last value to a newly attached observer, so clearing it keeps a returning
     * screen from acting on an old "Success".
     */
    fun makeResponseNullOnPause()
    {
        _response.postValue("")
    }
}
