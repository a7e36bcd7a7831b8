/*
 * Loads one ticket from the local repository and publishes it through its own read-only stream,
 * along with its customer associate value, all ticket associate objects and their enabled fields.
 * A single call to getTicket drives all of this. Each stream is posted in turn, so observers may
 * see the ticket before the related data arrives. A failure does not clear values already posted
 * and shows up only as a fixed message on response.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

class TicketDetailsViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {


    /**
     * The mutable holders stay private and the UI observes only the LiveData getters below, so
     * only this class writes to them.
     */
    private val _tickets = MutableLiveData<TicketEntity>()
    private val _customers = MutableLiveData<TicketAssociateValueEntity>()
    private val _response = MutableLiveData<String>()
    private val _ticketAssociateObjects = MutableLiveData<List<TicketAssociateObjectEntity>>()
    private val _ticketAssociateObjectFields =
        MutableLiveData<List<TicketsAssociateObjectFieldsEntity>>()


    val tickets: LiveData<TicketEntity> get() = _tickets
    val customers: LiveData<TicketAssociateValueEntity> get() = _customers
    val response: LiveData<String> get() = _response
    val ticketAssociateObjects: LiveData<List<TicketAssociateObjectEntity>> get() = _ticketAssociateObjects
    val ticketAssociateObjectFields: LiveData<List<TicketsAssociateObjectFieldsEntity>>
        get() = _ticketAssociateObjectFields


    /**
     * An empty ticketId returns at once without posting anything, not even an error message.
     */
    fun getTicket(ticketId: String) {
        if (ticketId.isNotEmpty()) {
            viewModelScope.launch {
                try {

                    // The ticket is posted before the partner resource check, so it still reaches
                    // observers when the related data is skipped.
                    localDataRepository.getTicket(ticketId).let { ticket ->
                        _tickets.postValue(ticket)
                        // Without a partner resource nothing further is loaded
                        localDataRepository.getPartnerResource()?.apply {
                            // A null id falls back to an empty string, so the customer lookup
                            // still runs instead of being skipped.
                            val associateObjectId =
                                MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID
                                    ?: ""
                            localDataRepository.getTicketAssociateValue(
                                ticket.serverId.toString(), associateObjectId
                            ).let {
                                _customers.postValue(it)
                            }
                            localDataRepository.getAllTicketAssociateObject().let {
                                _ticketAssociateObjects.postValue(it)
                            }
                            localDataRepository.getTicketAssociateObjectFieldsUsingObjIdAndEnabled()
                                .let {
                                    _ticketAssociateObjectFields.postValue(it)
                                }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception from the repository calls stops the chain here, and streams
                    // posted before it keep their values.
                    _response.postValue("Something went wrong")
                }
            }
        }
    }
}
