package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.ticket.AssignedTicketsResponse
import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class FirstTimeSyncViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Set with postValue because it is updated from inside the coroutine.
     */
    private val _failedResponse = MutableLiveData<String>()
    val failedResponse: LiveData<String>
        get() = _failedResponse

    /**
     * Call All Api's
     */
    fun callAllApi() {
        viewModelScope.launch {
            //Get Ticket List
            val ticketsResponse = remoteDataRepository.getAssignedTickets()
            when (ticketsResponse) {
                is ApiResponse.Success -> {
                    // A Success whose code is not 200 is reported as a failure, the same as Error
                    // and any other response.
                    if (ticketsResponse.code == 200) {
                        val assignedTickets =
                            ticketsResponse.data as AssignedTicketsResponse?

                        val doTicketSyncData = SyncStatusEntity(
                            1,
                            "doTicketSync",
                            true,
                            assignedTickets?.TICKET?.size.toString(),
                            false
                        )
                        // The status row is written with its last flag false before any ticket is
                        // stored, and the ticket count is kept as text.
                        localDataRepository.commonDao.insertSyncStatusData(doTicketSyncData)

                        if (assignedTickets != null) {
                            val ticketList =
                                localDataRepository.insertTickets(assignedTickets.TICKET)
                            // The flag is set to true only when every received ticket was
                            // inserted; a partial insert leaves it false.
                            if (ticketList.size == assignedTickets.TICKET.size)
                                localDataRepository.commonDao.updateSyncStatusData(
                                    true,
                                    "doTicketSync"
                                )

                            localDataRepository.insertTicketAssociateValue(assignedTickets.TICKETASSOCIATEVALUE)

                            localDataRepository.insertTicketDispositionValue(assignedTickets.TICKETDISPOSITION)
                            // Runs after the dispositions are stored and uses the same list.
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
            // Steps 2 to 6 run even when the ticket call failed, one after another in this order,
            // each waiting for the previous one.
            withContext(Dispatchers.IO)
            {
                callAllApiStep2()
            }
            withContext(Dispatchers.IO)
            {
                callAllApiStep3()
            }
            withContext(Dispatchers.IO)
            {
                callAllApiStep4()
            }
            withContext(Dispatchers.IO)
            {
                callAllApiStep5()
            }
            withContext(Dispatchers.IO)
            {
                callAllApiStep6()
            }

            // This client id has its own disposition sync
            if (sharedPref.CM_ID.equals("1000158", false)) {
                withContext(Dispatchers.IO)
                {
                    syncClientSpecificDisposition()
                }
                // This client skips the remote-config and generic disposition sync below.
                return@launch
            }

            // The key is built per client id, so the switch can differ for each client.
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
                    saveDispositionConfiguration(dispositionResponse)
                }
            } else {
                withContext(Dispatchers.IO)
                {
                    syncDisposition()
                }
            }
        }
    }
}
