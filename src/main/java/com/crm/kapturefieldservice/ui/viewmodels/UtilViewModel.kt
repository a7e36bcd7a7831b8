/*
 * Connects the UI to the remote and local repositories and exposes results as LiveData for views
 * to observe. Check-out, stock and draft calls run on the IO dispatcher and publish through
 * postValue. Ticket lookup posts the locally stored ticket. Fetched stock is cached locally in
 * full before the requested employee's subset is published. Drafts are pulled from the server to
 * replace the local draft table, or pushed up one at a time, with failures only logged.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.dataDraft.MobileDraftingDto
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UtilViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val sharedPref: AppSharedPreferences,
    val localDataRepository: LocalDataRepository
) : ViewModel() {
    /**
     * Holds the status from the last check-out call, or a fixed error message when the call did
     * not succeed; checkOutHit exposes it read-only.
     */
    private val _check_out_Hit = MutableLiveData<String>()
    val checkOutHit: LiveData<String> = _check_out_Hit
    private val _tickets = MutableLiveData<TicketEntity>()
    val tickets: LiveData<TicketEntity> = _tickets
    private val _realTimeEmployeeProductStock = MutableLiveData<List<EmployeeProductStockEntity>>()
    val realTimeEmployeeProductStock: LiveData<List<EmployeeProductStockEntity>> =
        _realTimeEmployeeProductStock

    fun getTicket(ticketId: String) {
        viewModelScope.launch {
            val response = localDataRepository.getTicket(ticketId)
            _tickets.postValue(response)
        }
    }

    fun hitCheckOutApi(checkInCheckOutAttendancePOJO: CheckInCheckOutAttendancePOJO) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response =
                    remoteDataRepository.hitCheckInCheckOutAndAttendanceAPI(checkInCheckOutAttendancePOJO)
                when (response) {
                    is ApiResponse.Success -> {
                        // A successful response with no body data posts null, so checkOutHit
                        // observers must accept null.
                        _check_out_Hit.postValue(response.data?.status)
                    }

                    else -> {
                        _check_out_Hit.postValue("Something went wrong")
                    }
                }
            }
        }
    }

    fun getRealTimeEmployeeProductStock(employeeId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response =
                    remoteDataRepository.getEmployeeProductStock()
                when (response) {
                    is ApiResponse.Success -> {
                        // A missing stock list posts null and skips the local write; an empty list
                        // is not null, so it is stored and published as empty.
                        if (response.data?.EMPLOYEE_PRODUCT_STOCK == null) {
                            _realTimeEmployeeProductStock.postValue(null)
                            return@withContext
                        }
                        // The whole unfiltered list is written locally, not only this employee's
                        // rows.
                        localDataRepository.insertEmployeeProductStock(response.data?.EMPLOYEE_PRODUCT_STOCK.orEmpty())
                        // Only the stock belonging to the requested employee is published
                        val res = response.data?.EMPLOYEE_PRODUCT_STOCK.orEmpty().filter {
                            // employeeId must parse as an integer; "42" keeps rows whose
                            // employeeId is 42, while a non-numeric id throws
                            // NumberFormatException.
                            it.employeeId == employeeId.toInt()
                        }
                        _realTimeEmployeeProductStock.postValue(res)
                    }

                    else -> {}
                }
            }
        }
    }

    fun fetchAndUpdateDraftDataForTicket(ticketNumber:String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val response = remoteDataRepository.fetchDraftDataToServer(ticketNumber)
                // The null check comes first so the later conditions can read response; the status
                // match ignores case, and a missing or empty drafts list also counts as failure.
                if ( response == null || !response.body()?.status.equals("Success",true) || !response.isSuccessful || response.body()?.drafts.isNullOrEmpty()) {
                    AppLogger.sentryLoggerWithUserDetails("Draft Fetch Failed for ticket: ${ticketNumber} and message is ${response?.body()?.message}")
                    return@withContext
                } else {
                    // Clearing the table before inserting makes the server's drafts replace the
                    // local ones instead of merging with them; empty results return early, so they
                    // never clear the table.
                    localDataRepository.ticketsDao.deleteDraftDataTable()
                    localDataRepository.ticketsDao.insertDataDraftingList(response.body()?.drafts.orEmpty().filterNotNull())
                    println("#### response.body is " + response?.body())
                    println("#### response.body()?.drafts is " + response?.body()?.drafts)
                }
            }
        }
    }

    fun saveDraftDataForTicket(mobileDraftingDto: MobileDraftingDto) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val response = remoteDataRepository.saveDraftDataToServer(mobileDraftingDto)
                // Unlike the fetch, this status comparison is case-sensitive and does not check
                // for drafts.
                if ( response == null || !response.body()?.status.equals("Success",false) || !response.isSuccessful) {
                    AppLogger.sentryLoggerWithUserDetails("Draft Save Failed for ticket: ${mobileDraftingDto.ticketId} and message is ${response?.body()?.message}")
                    println("Draft Data Not Synced to Server")
                    return@withContext
                }
                println("Draft Data Synced to Server")
            }
        }
    }

}
