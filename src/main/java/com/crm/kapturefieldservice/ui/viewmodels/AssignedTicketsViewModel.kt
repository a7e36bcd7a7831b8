/*
 * Holds the state for a screen of tickets assigned to the signed-in employee. It reads them from
 * the local database, refreshes tickets, their associated values and customers from the server
 * into that database, and checks one ticket's assignment remotely. Each public method launches a
 * coroutine in viewModelScope and reports through a private or internal MutableLiveData exposed as
 * read-only LiveData, mostly as status strings such as "Success" or an error text.
 * getUpdatedAssignedTickets writes server changes first, then calls getLastModifiedAssignedTickets
 * so swipeTickets reflect the stored rows.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketSubStatusListEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repositories come through constructor injection while the preferences field is injected
 * separately, so both have to be wired up before any ticket query runs.
 */
class AssignedTicketsViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {
    /**
     * Supplies the employee ID for every local ticket query. Being lateinit, reading it before
     * injection throws: getAssignedTickets and getLastModifiedAssignedTickets turn that into
     * "Something went wrong", while queryFilter does not catch it.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    private val _response = MutableLiveData<String>()
    val response: LiveData<String> get() = _response
    /**
     * A var rather than a val, because getLastModifiedAssignedTickets and clearTicketForHomeScreen
     * swap in a new empty instance. Since tickets reads this field on each access, only observers
     * that fetch tickets afterwards see the new instance.
     */
    private var _tickets = MutableLiveData<ArrayList<TicketEntity>>()
    val tickets: LiveData<ArrayList<TicketEntity>> get() = _tickets
    private val _swipeTickets = MutableLiveData<ArrayList<TicketEntity>>()
    val swipeTickets: LiveData<ArrayList<TicketEntity>> get() = _swipeTickets
    /**
     * Internal rather than private, so other code in the same module can post to it directly; the
     * same holds for the other internal backing fields.
     */
    internal val _swipeTicketResponse = MutableLiveData<String>()
    val swipeTicketResponse: LiveData<String> get() = _swipeTicketResponse
    internal val _customerDetailResponse = MutableLiveData<String>()
    val customerDetailResponse: LiveData<String> get() = _customerDetailResponse
    private val _subStatusListData = MutableLiveData<ArrayList<TicketSubStatusListEntity>>()
    val subStatusListData: LiveData<ArrayList<TicketSubStatusListEntity>> get() = _subStatusListData
    private val _subStatusResponse = MutableLiveData<String>()
    val subStatusResponse: LiveData<String> get() = _subStatusResponse
    private val _filteredTickets = MutableLiveData<ArrayList<TicketEntity>>()
    val filteredTickets: LiveData<ArrayList<TicketEntity>> get() = _filteredTickets
    /**
     * Plain list shared by both ticket loaders: it is cleared and refilled with one sub-status per
     * ticket, then posted as the same instance to subStatusFromTicket.
     */
    private val _availableSUB = ArrayList<String>()
    private val _subStatusFromTicket = MutableLiveData<ArrayList<String>>()
    val subStatusFromTicket: LiveData<ArrayList<String>> get() = _subStatusFromTicket
    internal val _updateTicketResponse = MutableLiveData<String>()
    val updateTicketResponse: LiveData<String> get() = _updateTicketResponse

    /**
     * Replaced, together with _TicketExistsIsAssignedResponse, by resetValues, which is why both
     * are vars.
     */
    internal var _TicketExistsMessageResponse = MutableLiveData<String?>()
    val ticketExistsMessageResponse: LiveData<String?> get() = _TicketExistsMessageResponse

    internal var _TicketExistsIsAssignedResponse = MutableLiveData<String?>()
    val ticketExistsIsAssignedResponse: LiveData<String?> get() = _TicketExistsIsAssignedResponse


    private val _ticketAssociateValueResponse =
        MutableLiveData<TicketAssociateValueEntity>()
    val ticketAssociateValueResponse: LiveData<TicketAssociateValueEntity> get() = _ticketAssociateValueResponse

    private val _customerDetailTicketAssociateValueListResponse =
        MutableLiveData<List<TicketAssociateValueEntity>>()

    val customerDetailTicketAssociateValueListResponse: LiveData<List<TicketAssociateValueEntity>>
        get() = _customerDetailTicketAssociateValueListResponse


    /**
     * Loads the employee's assigned tickets from the local database into tickets, and their
     * sub-statuses into subStatusFromTicket.
     */
    fun getAssignedTickets() {
        viewModelScope.launch {
            try {
                val employeeId = appSharedPreferences.getEmployeeId()

                val ticketList = localDataRepository.getAssignedTickets(employeeId)

                if (ticketList.isNotEmpty()) {

                    _availableSUB.clear()

                    _tickets.postValue(ticketList as ArrayList<TicketEntity>)
                    // Sub-statuses keep ticket order and duplicates, with null turned into an
                    // empty string. Tickets with "Open", null and "Open" give ["Open", "",
                    // "Open"].
                    ticketList.forEach {
                        val subStatus = it.subStatus ?: ""
                        _availableSUB.add(subStatus)
                    }
                    _subStatusFromTicket.postValue(_availableSUB)

                } else {

                    // An empty result still reaches tickets so the screen can show an empty list,
                    // but subStatusFromTicket keeps whatever it held before.
                    _tickets.postValue(ticketList as ArrayList<TicketEntity>)
                }

            } catch (e: Exception) {
                _response.postValue("Something went wrong")
            }
        }
    }

    /**
     * Same query as getAssignedTickets, but the list goes to swipeTickets; _tickets is first
     * replaced with an empty instance.
     */
    fun getLastModifiedAssignedTickets() {
        _tickets = MutableLiveData()
        viewModelScope.launch {
            try {
                val employeeId = appSharedPreferences.getEmployeeId()

                val ticketList = localDataRepository.getAssignedTickets(employeeId)

                if (ticketList != null && ticketList.isNotEmpty()) {
                    _availableSUB.clear()

                    _swipeTickets.postValue(ticketList as ArrayList<TicketEntity>)
                    ticketList.forEach {
                        val subStatus = it.subStatus ?: ""
                        _availableSUB.add(subStatus)
                    }
                    _subStatusFromTicket.postValue(_availableSUB)

                } else {

                    // A fresh empty list is posted when the query finds nothing, so swipeTickets
                    // observers receive a list after every refresh that does not throw.
                    _swipeTickets.postValue(ArrayList())
                }

            } catch (e: Exception) {
                _response.postValue("Something went wrong")
            }
        }

    }


    /**
     * Marked suspend, yet it only launches a coroutine and returns at once; the outcome arrives
     * later through customerDetailResponse.
     */
    suspend fun getUpdatedCustomers() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = remoteDataRepository.getCustomerDetails()
                try {
                    if (result is ApiResponse.Success) {
                        val result = result.data

                        // A Success with null data still reports "Success" without storing
                        // anything.
                        result?.let {

                            val customer = result.customer
                            localDataRepository.addCustomerData(customer)

                        }
                        _customerDetailResponse.postValue("Success")
                    } else {
                        _customerDetailResponse.postValue("Please Try Again")
                    }
                } catch (e: Exception) {
                    _customerDetailResponse.postValue("Something went wrong")
                }
            }
        }
    }


    /**
     * Pulls tickets and ticket associate values changed since last_modification_time and merges
     * them into the local database. It then refreshes swipeTickets and posts "Success" to both
     * updateTicketResponse and swipeTicketResponse. Like getUpdatedCustomers, it returns as soon
     * as the coroutine is launched.
     */
    suspend fun getUpdatedAssignedTickets(last_modification_time: String) {
        viewModelScope.launch {
        withContext(Dispatchers.IO) {
        try {

            val result =
                remoteDataRepository.getUpdatedAssignedTickets(last_modification_time)
            if (result is ApiResponse.Success && result.data != null) {
                val result = result.data

                result?.let {
                    for (ticket in result.TICKET) {

                        // Each server ticket replaces any stored row with the same ticket number,
                        // by delete then insert; tickets not yet stored are simply inserted.
                        var oldTicket = localDataRepository.getTicketUsingTicketNumber(
                            ticket.ticketNumber.toString()
                        )
                        println("$$$$$ Ticket is " + oldTicket)

                        if (oldTicket != null && result.TICKET.isNotEmpty()) {
                            // When the stored ticket was checked in and the server did not change
                            // its sub-status, the check-in flag is set again on the newly inserted
                            // row so the replacement keeps it. With a changed sub-status, the
                            // inserted row keeps whatever the server ticket carries.
                            if (oldTicket.checkInStatus
                                && oldTicket.subStatus.equals(ticket.subStatus)
                            ) {        // First Delete Ticket and Add New
                                println("$$$$$ Ticket Updated is " + ticket)
                                localDataRepository.deleteTicket(oldTicket.ticketNumber.toString())
                                localDataRepository.insertTicket(ticket)

                                //Update Ticket Check In with Substatus
                                localDataRepository.updateTicketCheckInSubStatusFromTicketNumber(
                                    true,
                                    ticket.ticketNumber.toString()
                                )

                            } else { // First Delete Ticket and Add New
                                localDataRepository.deleteTicket(oldTicket.ticketNumber.toString())
                                localDataRepository.insertTicket(ticket)

                            }

                        } else {
                            localDataRepository.insertTicket(ticket)
                        }
                    }
                    // For each associate value, every value in the response with the same
                    // associatedWithId is gathered. Values A1 and A2 with id 5 and B with id 7
                    // give [A1, A2] for both A1 and A2, and [B] for B. A group is therefore
                    // written once per member.
                    for (ticketAssociateValue in result.TICKETASSOCIATEVALUE) {

                        val filteredTicketAssociatedValues =
                            ArrayList<TicketAssociateValueEntity>()

                        if (!result.TICKETASSOCIATEVALUE.isNullOrEmpty()) {

                            result.TICKETASSOCIATEVALUE.size.let { size ->

                                for (i in 0 until size) {
                                    if (result.TICKETASSOCIATEVALUE[i].associatedWithId == ticketAssociateValue.associatedWithId) {
                                        filteredTicketAssociatedValues.add(result.TICKETASSOCIATEVALUE[i])
                                    }
                                }
                            }
                        }


                        val oldTicketAssociateValue =
                            localDataRepository.getTicketAssociateValues(
                                ticketAssociateValue.associatedWithId.toString(),
                                ticketAssociateValue.associatedObjectId.toString()
                            )

                        // If a stored value exists for this pair of IDs, the stored values for
                        // that pair are deleted before the gathered group is inserted; otherwise
                        // the group is inserted directly.
                        if (oldTicketAssociateValue != null) {


                            localDataRepository.deleteAllTicketAssociateValues(
                                ticketAssociateValue.associatedWithId.toString(),
                                ticketAssociateValue.associatedObjectId.toString()
                            )
                            localDataRepository.insertTicketAssociateValue(
                                filteredTicketAssociatedValues
                            )


                            // After replacing values, "Check In" is written again to the
                            // customer-detail associate object of the currently checked-in ticket.
                            // This happens only when a value in the group belongs to that ticket's
                            // serverId and the partner resource defines the object ID.
                            val newCheckedInTicket =
                                localDataRepository.getCurrentCheckedInSingleTicket(
                                    true
                                )
                            println("####getCheckedInTicket: $newCheckedInTicket")

                            newCheckedInTicket?.let {

                                for (keyValue in filteredTicketAssociatedValues) {
                                    if (keyValue.associatedWithId == newCheckedInTicket.serverId) {
                                        val partnerResource =
                                            localDataRepository.getPartnerResource()

                                        val associateObjectId =
                                            partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID

                                        associateObjectId?.let {
                                            localDataRepository.updateTicketAssociateObjectAttr11Value(
                                                newCheckedInTicket.serverId.toString(),
                                                associateObjectId,
                                                "Check In"
                                            )

                                        }

                                    }
                                }
                            }
                        } else {
                            localDataRepository.insertTicketAssociateValue(
                                filteredTicketAssociatedValues
                            )
                        }
                    }


                }

                // Runs only after all writes, so swipeTickets shows the merged local rows; it also
                // replaces _tickets.
                getLastModifiedAssignedTickets()
                _updateTicketResponse.postValue("Success")
                _swipeTicketResponse.postValue("Success")
            } else {
                // An error response, or a Success without data, posts the failure texts and leaves
                // the database untouched.
                _swipeTicketResponse.postValue("Something went wrong")
                _updateTicketResponse.postValue("Please Try Again")
            }
        } catch (e: Exception) {
            // Each response receives its own error value, as in the failure branch above.
            try {
                _swipeTicketResponse.postValue("Something went wrong")
                _updateTicketResponse.postValue("Please Try Again")

            } catch (e: Exception) {
              _swipeTicketResponse.postValue("Something went wrong")
            }
        }
        }
        }
    }


    /**
     * Loads the sub-status lookup table. An empty table posts nothing, so subStatusResponse only
     * ever reports success or an exception.
     */
    fun getSubStatusTableData() {
        viewModelScope.launch {
            try {

                val result = localDataRepository.getTicketSubStatusListTableData()
                if (result.isNotEmpty()) {

                    _subStatusListData.postValue(result as ArrayList<TicketSubStatusListEntity>)

                    _subStatusResponse.postValue("Success")
                }
            } catch (e: Exception) {
                _subStatusResponse.postValue("Something went wrong")
            }
        }

    }


    /**
     * Runs the filtered query and sends the same list to tickets, swipeTickets and filteredTickets
     * so every list view shows the match. No match leaves all three unchanged and posts a message
     * to response instead; exceptions here are not caught.
     */
    fun queryFilter(queryStr: String) {
        viewModelScope.launch {
            val employeeId = appSharedPreferences.getEmployeeId()

            val ticketList =
                localDataRepository.getFilterAssignedTickets(employeeId, queryStr)
            if (ticketList.isNotEmpty()) {
                _tickets.postValue(ticketList as ArrayList<TicketEntity>)
                _swipeTickets.postValue(ticketList)
                _filteredTickets.postValue(ticketList)
            } else {
                _response.postValue("Ticket are Not Available")
            }
        }

    }


    /**
     * Posts the marker texts "onPause" and "onPauseTick", which differ from the success and error
     * texts, so observers of those two responses can tell a pause apart from a refresh result.
     */
    fun clearTicketForHomeScreen() {
        _tickets = MutableLiveData()
        _customerDetailResponse.postValue("onPause")
        _updateTicketResponse.postValue("onPauseTick")
    }

    fun toDayDateFormat(): String {
        val calendar: Calendar = Calendar.getInstance()

        val currentDate = calendar.time

        // The pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens, computed in the device's default time zone.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        val toDayDate = dateFormat.format(currentDate)
        return toDayDate
    }

    /**
     * Asks the server whether the ticket, addressed by its serverId in the request path, is still
     * with the technician. The answer goes to ticketExistsIsAssignedResponse as text, with the
     * server's message in ticketExistsMessageResponse.
     */
    fun checkTicketIsWithTechnicianOrNot(ticket: TicketEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val url =
                        "ms/mobile/api/v1/ticket/" + ticket.serverId
                    val ticketResponse =
                        remoteDataRepository.checkTicketIsWithTechnicianOrNot(url)


                    if (ticketResponse!= null && ticketResponse.isSuccessful) {
                        val ticketsData = ticketResponse.body()

                        // Status is compared ignoring case; a missing body or status falls into
                        // the else branch, which posts "false".
                        if (ticketsData?.status.equals("Success", true) == true) {
                            _TicketExistsIsAssignedResponse.postValue(ticketsData?.isAssigned.toString())
                            _TicketExistsMessageResponse.postValue(ticketsData?.message)
                        } else {

                            _TicketExistsIsAssignedResponse.postValue("false")
                            _TicketExistsMessageResponse.postValue(ticketsData?.message)
                        }
                    } else {
                        _TicketExistsIsAssignedResponse.postValue("false")
                        // A null response throws here, and the catch reports the failure.
                        _TicketExistsMessageResponse.postValue(ticketResponse!!.body()?.message)
                    }

                } catch (e: Exception) {
                    println("#### Exception is " + e.message)
                    _TicketExistsIsAssignedResponse.postValue("false")
                    // No message, so the screen asks to try again instead of offering to remove
                    // the ticket.
                    _TicketExistsMessageResponse.postValue("")
                }
            }
        }

    }


    /**
     * Posts the stored associate value for this serverId and the partner's customer-detail
     * associate object, or null when none is stored. Nothing is posted when the partner resource
     * has no such object ID.
     */
    fun getTicketAssociateValue(serverId: String) {
        viewModelScope.launch {
            val partnerResource = localDataRepository.getPartnerResource()

            val associateObjectID =
                partnerResource.MOBILE_CRM_TICKET_CUSTOMER_DETAILS_ASSOCIATE_OBJECT_ID

            if (!associateObjectID.isNullOrEmpty()&& associateObjectID.isNotEmpty()) {
                val ticketAssociateValue = localDataRepository.getTicketAssociateValue(
                    serverId,
                    associateObjectID 
                )
                if (ticketAssociateValue != null) {
                    _ticketAssociateValueResponse.postValue(ticketAssociateValue)
                } else {
                    _ticketAssociateValueResponse.postValue(null)
                }
            }

        }
    }

    /**
     * Swaps in fresh LiveData instances holding an empty string, so a later check starts from a
     * cleared state. Observers still attached to the old instances receive nothing more.
     */
    fun resetValues() {
        _TicketExistsMessageResponse = MutableLiveData()
        _TicketExistsMessageResponse.postValue("")
        _TicketExistsIsAssignedResponse = MutableLiveData()
        _TicketExistsIsAssignedResponse.postValue("")
    }


}
