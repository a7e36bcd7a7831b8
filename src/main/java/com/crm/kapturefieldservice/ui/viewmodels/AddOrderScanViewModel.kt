/*
 * Backs a scan screen for adding order items. It reads QR records, employee stock, tickets and
 * product mappings from the local repository, checks a scanned QR against a remote history API,
 * and publishes each result through LiveData. Every public method except clearObserver launches a
 * coroutine in viewModelScope and publishes with postValue, so observers get results
 * asynchronously. The spare-mapping and QR-history lookups both find the ticket's associate record
 * by the ticket's server id and the partner resource's product-details object id, then use its
 * attr5 as the SKU code.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.SpareQrHistoryResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the two repositories and the preferences; sharedPreferences supplies the current
 * employee id used to filter stock.
 */
@HiltViewModel
class AddOrderScanViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences
) : ViewModel() {

    private var _qrValueEntityList = MutableLiveData<List<QrValueEntity>>()
    /**
     * The getter returns the same mutable instance, so code outside the view model can also set
     * this list.
     */
    val qrValueEntityList: MutableLiveData<List<QrValueEntity>>
        get() = _qrValueEntityList

    private var _employeeProductStocks = MutableLiveData<List<EmployeeProductStockEntity>>()
    val employeeProductStocks: MutableLiveData<List<EmployeeProductStockEntity>>
        get() = _employeeProductStocks

    private var _qrHistoryResponse: MutableLiveData<String> = MutableLiveData()
    val qrHistoryResponse: LiveData<String>
        get() = _qrHistoryResponse
    /**
     * Carries only "Available", "Not Available" or null, so observers compare against those
     * literal strings.
     */
    private var _qrInDatabaseExist: MutableLiveData<String> = MutableLiveData()
    val qrInDatabaseExist: LiveData<String>
        get() = _qrInDatabaseExist


    /**
     * Null means no SKU code or no FERT product was found; an empty list means none of the mapped
     * ids matched a HALB product.
     */
    private var _spareMappingProducts = MutableLiveData<List<ProductEntity>?>()
    val spareMappingProducts: MutableLiveData<List<ProductEntity>?>
        get() = _spareMappingProducts


    fun getQrProducts() {
        viewModelScope.launch {
            val list = localDataRepository.getQrDataFromDataBase()
            if (list != null) {
                _qrValueEntityList.postValue(list)
            } else {
                _qrValueEntityList.postValue(ArrayList())
            }
        }
    }

    /**
     * Keeps only stock rows owned by the current employee's parent. For example, if the logged-in
     * employee's parentEmpId is 42, only rows with employeeId 42 are posted.
     */
    fun getEmployeeProductStocks() {
        viewModelScope.launch {
            val list = localDataRepository.getAllEmployeeProductStock()
            if (list != null) {
                val employee = localDataRepository.getEmployee(sharedPreferences.employeeId)
                if (employee != null) {
                    val parentEmployeeId = employee.parentEmpId
                    val filteredList = list.filter { product ->
                        product.employeeId == parentEmployeeId
                    }
                    _employeeProductStocks.postValue(filteredList)
                }
            } else {
                _employeeProductStocks.postValue(ArrayList())
            }
        }
    }

    /*
    Gets the HALB spare products mapped to the FERT product whose SKU code
    is stored on the ticket's product details associate object
     */
    fun getSpareMappingProducts(ticketId: String) {
        viewModelScope.launch {
            val spareMappingList = ArrayList<ProductEntity>()
            val ticket = localDataRepository.getTicket(ticketId)
            // Falls back to an empty object id when the partner resource has no product-details
            // object configured.
            val productDetailsObjectId = localDataRepository.getPartnerResource()!!.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""

            // If the ticket has no associate record for that object, the coroutine ends without
            // posting anything.
            val ticketAssociate = localDataRepository.getTicketAssociateValue("${ticket.serverId}", productDetailsObjectId)
                ?: return@launch

            //SKU code of FERT Product
            val skuCode = ticketAssociate.attr5
            skuCode ?: run{
                _spareMappingProducts.postValue(null)
                return@launch
            }
            val fertProduct = localDataRepository.getAllFERTProductsWithSkuCode(skuCode, "FERT")
            fertProduct ?: run{
                _spareMappingProducts.postValue(null)
                return@launch
            }
            val spareMappings = fertProduct.spareMapping
            if(spareMappings.isNullOrEmpty()){
                return@launch
            }
            // The split does not trim, so "12,15" yields "12" and "15", but "12, 15" looks up "
            // 15" with its leading space.
            val listOfProductIds = spareMappings.split(",")

            // Ids are looked up in order as HALB products; ids with no match are skipped, so the
            // posted list can be shorter than the id list.
            listOfProductIds.forEach {productId ->
                val productDetails = localDataRepository.getAllHALBProductsWithProductId(productId, "HALB")
                if(productDetails != null) spareMappingList.add(productDetails)
            }
            println("#### listOfSpareMappingProducts $spareMappingList")
            //Update list to observer
            _spareMappingProducts.postValue(spareMappingList)

        }
    }

    fun callCheckSpareQrHistoryApi(
        ticketId: String,  //Ticket ID
        cmId: String,
        empId: String, //Employee ID
        qrValue: String //Scanned QR value
    ) {
        viewModelScope.launch {
            // Runs the database and network work on the IO dispatcher, which is why results are
            // delivered with postValue rather than setValue.
            withContext(Dispatchers.IO) {
                val partnerResource = localDataRepository.getPartnerResource()!!
                val productDetailsObjectId = partnerResource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
                val ticket = localDataRepository.getTicket(ticketId)
                // An empty object id or a missing ticket posts the generic error message before
                // any network call is made.
                if (productDetailsObjectId.isEmpty() || ticket == null) {
                    _qrHistoryResponse.postValue("Something went wrong")
                    return@withContext
                }
                val ticketAssociate = localDataRepository.getTicketAssociateValue("${ticket.serverId}", productDetailsObjectId) ?: return@withContext
                // A missing SKU code is sent as an empty string and a missing ticket number as
                // "0".
                val qrDetailsPojo = QrDetailsPojo(
                    cmId = cmId.toInt(),
                    empId = empId.toInt(),
                    fgSkuCode = ticketAssociate.attr5 ?: "",
                    qrValue = qrValue,
                    ticketNumber = ticket.ticketNumber ?: "0"
                )
                val checkSpareQrResponse = remoteDataRepository.callCheckSpareQrHistoryApi(qrDetailsPojo)
                println("####checkSpareQrResponse: $checkSpareQrResponse")
                // Only a Success result with code 200 can carry the server's own message. With
                // code 200, a status of "Success" in any letter case posts the message as is;
                // otherwise the message is posted, or "SOMETHING_WENT_WRONG" if it is null.
                if (checkSpareQrResponse is ApiResponse.Success) {
                    when (checkSpareQrResponse.code) {
                        200 -> {
                            val response = checkSpareQrResponse.data as SpareQrHistoryResponse?
                            if (response?.status.equals("Success", ignoreCase = true)) {
                                _qrHistoryResponse.postValue(response?.message)
                            } else {
                                val message =
                                    response?.message ?: "SOMETHING_WENT_WRONG"
                                _qrHistoryResponse.postValue(message)
                            }
                        }
                        else -> {
                            _qrHistoryResponse.postValue("Something went wrong")
                        }
                    }
                } else {
                    _qrHistoryResponse.postValue("Something went wrong")
                }
            }
        }
    }

    fun insertQrData(qrData: QrValueEntity) {
        viewModelScope.launch {
            localDataRepository.insertQrData(qrData)
        }
    }

    /**
     * Passes the new stock count and the SKU code to the repository, which applies the update.
     */
    fun updateQrProduct(stock: Int, skuCode: String) {
        viewModelScope.launch {
            println("####stock:$stock, sku: $skuCode")
            localDataRepository.updateQrProduct(
                stock,
                skuCode
            )
        }
    }

    fun checkIsQrExist(qrValue: String) {
        viewModelScope.launch {
            // Any non-null record returned for the QR value counts as already stored.
            val employeeProduct = localDataRepository.checkIsQrExist(qrValue)
            if (employeeProduct != null) {
                _qrInDatabaseExist.postValue("Available")
            } else {
                _qrInDatabaseExist.postValue("Not Available")
            }
        }
    }

    /*
    Clear Observers
     */
    fun clearObserver() {
        // LiveData replays its latest value to new observers, so posting null stops a
        // re-subscribed screen from handling the previous message again.
        _qrHistoryResponse.postValue(null)
        _qrInDatabaseExist.postValue(null)

    }


}
