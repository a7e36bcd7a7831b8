/*
 * Coordinates the home screen's data: it reads assigned tickets and customers from the local
 * repository, sends the logout check-in to the remote repository, and syncs employee product stock
 * and the product catalogue from the server into local storage. Each operation runs in a coroutine
 * on viewModelScope, and the network and database work runs on Dispatchers.IO. Results are
 * published with postValue into private MutableLiveData fields, which the UI reads through the
 * matching getter methods. appSharedPreferences must be injected before getTicket is called.
 * resetValue writes "onPause" markers so that observers can tell a stale result from a new one.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes both repositories by constructor injection; appSharedPreferences is injected separately as
 * a field after construction.
 */
class HomeScreenViewModel @Inject constructor(
    val remoteDataRepository: RemoteDataRepository,
    val localDataRepository: LocalDataRepository
) : ViewModel() {

    /**
     * Field-injected, so it is unset until the injector runs; getTicket reads employeeId from it
     * and would throw if called before then.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    private var _allCustomers = MutableLiveData<List<CustomerEntity>>()

    private val _logoutResponse = MutableLiveData<String>()

    private var _allProductUpdateResponse = MutableLiveData<String>()

    /**
     * The first value is the status ("Success", "Error" or "onPause") and the second is the
     * message, which is the server's error text on ApiResponse.Error.
     */
    private var _lastModifiedEmployeeProductResponse =
        MutableLiveData<Pair<String, String>>()

    fun getTicket() {
        viewModelScope.launch {
            // Loads only the tickets assigned to the employee id stored in preferences.
            val list = localDataRepository.getAssignedTickets(appSharedPreferences.employeeId)
            // An empty result posts nothing, so observers keep the previous ticket list; the cast
            // requires the repository to return an ArrayList at runtime.
            if (list.isNotEmpty()) _tickets.postValue(list as ArrayList<TicketEntity>)
        }
    }

    private var _tickets = MutableLiveData<ArrayList<TicketEntity>>()

    fun getAllCustomersFromTicketAssociateValue() {
        viewModelScope.launch {
            // Reads the customer table directly through the repository's DAO rather than through a
            // repository method.
            val customers = localDataRepository.customerDao.getAllCustomerData()
            if (customers.isNotEmpty()) {
                _allCustomers.postValue(customers)
                // Also publishes to the companion holder, which every instance of this class
                // shares.
                alCustomersForAssignedTickets.postValue(customers)
            }
        }
    }


    fun checkInAtLogout(checkInPOJO: CheckInCheckOutAttendancePOJO) {
        viewModelScope.launch {
            // The network call and the postValue both run off the main thread; postValue hands the
            // value to the main thread.
            withContext(Dispatchers.IO) {
                val response =
                    remoteDataRepository.hitCheckInCheckOutAndAttendanceAPI(checkInPOJO)
                when (response) {
                    is ApiResponse.Success -> {
                        val data = response.data
                        // Posts the status field of the response body, which is null when the body
                        // is null.
                        _logoutResponse.postValue(data?.status)
                    }
                    else -> {
                        // Any result other than Success, whether an error or another state, is
                        // reported with a fixed message.
                        _logoutResponse.postValue("Something went wrong")
                    }
                }
            }
        }
    }


    fun getLastModifiedEmployeeProductStock(last_modification_time: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = remoteDataRepository
                        .getLastModifiedEmployeeProductStock(last_modification_time)
                    when (response) {
                        is ApiResponse.Success -> {
                            // A null or empty stock list counts as success and returns before any
                            // database work.
                            if (response.data?.EMPLOYEE_PRODUCT_STOCK.isNullOrEmpty()) {
                                _lastModifiedEmployeeProductResponse.postValue(
                                    Pair(
                                        "Success",
                                        "Success"
                                    )
                                )
                                return@withContext
                            }
                            val newList = response.data?.EMPLOYEE_PRODUCT_STOCK ?: return@withContext
                            // Replace any stored stock entry of the same employee and product with the server's one
                            newList.map {
                                // Looks up the stored stock row by employee id, product name and
                                // SKU code, each converted with toString.
                                val employeeProductStock =
                                    localDataRepository.getEmployeeProductStockBasedOnProductNameAndSKUCode(it.employeeId.toString(), it.name.toString(), it.skuCode.toString())
                                // Posted once per received entry, so 3 entries give 3 identical
                                // "Success" posts before and during the writes.
                                _lastModifiedEmployeeProductResponse.postValue(Pair("Success", "Success"))

                                if (employeeProductStock != null) {
                                    if (response.data?.EMPLOYEE_PRODUCT_STOCK!!.isNotEmpty()) {
                                        // Deletes the existing row by name and employee id, so the
                                        // insert below replaces the row rather than duplicating
                                        // it.
                                        localDataRepository.deleteEmployeeProductStock(employeeProductStock.name.toString(), employeeProductStock.employeeId.toString())
                                    }
                                }

                                // Runs for every entry: it inserts a new entry, or replaces the
                                // row deleted just above.
                                localDataRepository.insertSingleEmployeeProductStock(it)
                            }
                        }
                        is ApiResponse.Error -> {
                            _lastModifiedEmployeeProductResponse.postValue(
                                Pair(
                                    "Error",
                                    response.message
                                )
                            )
                        }
                        else -> {
                            _lastModifiedEmployeeProductResponse.postValue(
                                Pair(
                                    "Error",
                                    "Please Try Again"
                                )
                            )
                        }
                    }
                } catch (exception: Exception) {
                    _lastModifiedEmployeeProductResponse.postValue(
                        Pair(
                            "Error",
                            "Please Try Again"
                        )
                    )
                }
            }
        }
    }


    /**
     * Returns as soon as the coroutine is launched, so callers must observe
     * getAllProductUpdateResponse for the outcome.
     */
    suspend fun updatedAllProducts(last_modification_time: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response =
                        remoteDataRepository.getUpdatedAllProduct(last_modification_time)
                    when (response) {
                        is ApiResponse.Success -> {
                            // The old count is used only for logging.
                            val oldProductsize = localDataRepository.getAllProducts().size
                            println("####oldProductsize: $oldProductsize")
                            val updatedProducts = response.data
                            if (updatedProducts != null) {
                                // If PRODUCT is null, this prints null and processing continues
                                // with the BOM list.
                                println("####newProductsize: ${updatedProducts.PRODUCT?.size}")
                                // Posted before any product is written, so observers can see
                                // "Success" while the local update is still running or if it later
                                // fails.
                                _allProductUpdateResponse.postValue("Success")
                                // Replace the stored copy of each received product, or add it if it is new
                                updatedProducts.PRODUCT?.map {
                                    val productEntity =
                                        localDataRepository.getSingleProductFromServerId(it.serverId.toString())
                                    println("#### productEntity ${productEntity?.name}")
                                    // An existing product with the same server id is deleted and
                                    // then inserted again from the server copy; an unknown id is
                                    // inserted directly.
                                    if (productEntity != null) {
                                        localDataRepository.deleteSingleProductEntity(productEntity.serverId.toString())
                                        localDataRepository.insertSingleProductEntity(it)
                                    } else {
                                        localDataRepository.insertSingleProductEntity(it)
                                    }
                                }

                                println("#### came Here before BOM")
                                // Stores the whole BOM list in one call when the server sends one;
                                // a null list leaves the stored BOM data unchanged.
                                updatedProducts.BOMMASTER?.let {
                                    localDataRepository.insertBomMaster(it)
                                }
                            } else {
                                // A successful response with a null body is treated as a retryable
                                // failure.
                                _allProductUpdateResponse.postValue("Please Try Again")
                            }
                        }
                        else -> {
                            _allProductUpdateResponse.postValue("Please Try Again")
                        }
                    }
                } catch (exception: Exception) {
                    // Any exception from the call or from the local writes ends in this message.
                    _allProductUpdateResponse.postValue("Something went wrong")
                }
            }
        }
    }


    fun getAllCustomers(): LiveData<List<CustomerEntity>> {
        return _allCustomers
    }

    fun getLogoutResponse(): LiveData<String> {
        return _logoutResponse
    }

    fun getAllProductUpdateResponse(): LiveData<String> {
        return _allProductUpdateResponse
    }

    fun getLastModifiedEmployeeProductResponse(): LiveData<Pair<String, String>> {
        return _lastModifiedEmployeeProductResponse
    }


    fun getTickets(): LiveData<ArrayList<TicketEntity>> {
        return _tickets
    }

    fun resetValue() {
        // Replaces the holder instead of clearing it, so getTickets returns a new instance from
        // now on, with no value until getTicket posts again.
        _tickets = MutableLiveData()
        _allProductUpdateResponse.postValue("onPause")
        _lastModifiedEmployeeProductResponse.postValue(Pair("onPause", "onPause"))
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any single ViewModel and is visible to
         * code that has no reference to this instance.
         */
        var alCustomersForAssignedTickets = MutableLiveData<List<CustomerEntity>>()
    }

}
