/*
 * Reassigns a ticket stored on the device to a chosen employee and reports the result through
 * `response`. The ticket is read locally, turned into a dispose request using the partner
 * resource's associate-object settings, and sent through the remote repository. On a "Success"
 * status, the ticket's check-in flag is cleared locally and "Success" is posted; any other outcome
 * posts "Api Failed". All of this runs in `viewModelScope` on the IO dispatcher, so the screen
 * only needs to call `callReassignTicketDispose` and observe `response`.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiRequestModel
import com.crm.kapturefieldservice.api.data.model.dispose.DisposeApiResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReassignViewModel @Inject constructor(
        val localDataRepository: LocalDataRepository,
        val remoteDataRepository: RemoteDataRepository
) : ViewModel() {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Written with `postValue` because the writes happen on an IO thread, not the main thread.
     */
    private val _response = MutableLiveData<String>()
    val response: LiveData<String>
        get() = _response

    fun callReassignTicketDispose(ticketId: String, selectedEmployee: EmployeeEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If no ticket matches `ticketId`, nothing is posted and observers get no result.
                localDataRepository.getTicket(ticketId)?.let {
                    val requestModel = prepareRequestForDisposeAPiForReassign(it, selectedEmployee)
                    requestModel?.let {
                        val response = remoteDataRepository.disposeApi(requestModel)
                        when (response) {
                            is ApiResponse.Success -> {
                                // A null body makes the case-insensitive status check below false,
                                // so it is reported as "Api Failed".
                                val apiResponse = response.data as DisposeApiResponse?
                                if (apiResponse?.status.equals("Success", true)) {
                                    // This starts a separate coroutine, so "Success" is posted
                                    // without waiting for the local update to finish.
                                    updateCheckInStatus(false, ticketId)
                                    _response.postValue("Success")
                                } else {
                                    _response.postValue("Api Failed")
                                }
                            }
                            else -> {
                                _response.postValue("Api Failed")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches assign a request, so the caller always receives a non-null model.
     */
    suspend fun prepareRequestForDisposeAPiForReassign(ticketEntity: TicketEntity, selectedEmployee: EmployeeEntity): DisposeApiRequestModel? {
        val partnerResource = localDataRepository.getPartnerResource()
        var requestModel: DisposeApiRequestModel? = null

        // For example, an employee with id 12 and name "Tech" gives "12#Tech".
        val assignTo = """${selectedEmployee.id}#${selectedEmployee.name}"""

        // String templates turn null into the text "null", so only a truly empty id reaches the
        // else branch.
        val mobileCrmTicketCustomerDetailsAssociateObjectId = "${partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID}"
        val assocDef = localDataRepository.getTicketAssociateObjectFromObjectId(mobileCrmTicketCustomerDetailsAssociateObjectId,)
        // If no associate definition is found, this becomes "null" rather than empty.
        val folderId = "${assocDef?.folderId}"

        if (mobileCrmTicketCustomerDetailsAssociateObjectId.isNotEmpty()) {

            requestModel = DisposeApiRequestModel(assignTo,"","","APP",
                    folderId,
                    "${ticketEntity.subStatus}", "",
                    "${ticketEntity.serverId}",
                    "${ticketEntity.ticketNumber}", "${ticketEntity.folderId}")
        } else {
            // The caller still sends this all-empty request to the dispose API.
            requestModel = DisposeApiRequestModel("","","","","","","","","","")
        }
        return requestModel
    }

    /**
     * Launched on `viewModelScope` rather than the caller's IO context.
     */
    fun updateCheckInStatus(checkIn: Boolean, ticketId: String) {
        viewModelScope.launch {
            localDataRepository.updateTicketCheckInSubStatus(checkIn, ticketId)
        }
    }

}
