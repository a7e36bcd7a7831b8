/*
 * Backs an order-adding screen: it reads products, employee stock, BOM rows, cart items and QR
 * records from LocalDataRepository, and calls two stock and QR-history endpoints through
 * RemoteDataRepository. Results are exposed as LiveData getters over MutableLiveData fields. Most
 * methods launch a coroutine in viewModelScope and return at once, so callers must observe the
 * LiveData to get results. getAllProductsForDisplay is the main chain: it publishes one FERT
 * product, then the employee's stock, then passes the product's spare mapping to
 * finalProductEntity, which resolves HALB products in a second coroutine. reSetValue posts null
 * into most of the screen-state fields between uses.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.model.employee.AlternateEmployeeProductStockApiResponse
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.QrDetailsPojo
import com.crm.kapturefieldservice.api.data.model.spareQrHistoryCheck.SpareQrHistoryResponse
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ApiResponse
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives both repositories and AppSharedPreferences by constructor injection. sharedPreferences
 * is read only when getAllBomMaster has to build its own BomMasterEntity.
 */
class AddOrderDisplayViewModel @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository,
    val sharedPreferences: AppSharedPreferences
) : ViewModel() {

    /**
     * Holds only rows whose employeeId equals the id passed to getAllProductsForDisplay. It holds
     * null when the repository returns null.
     */
    private val _all_employee_stock_entity = MutableLiveData<List<EmployeeProductStockEntity?>?>()
    val allEmployeeProductStockEntity: LiveData<List<EmployeeProductStockEntity?>?>
        get() = _all_employee_stock_entity

    private val _all_products = MutableLiveData<ProductEntity>()
    val allProducts: LiveData<ProductEntity>
        get() = _all_products

    private var _all_alt_products = MutableLiveData<List<ProductEntity?>?>()
    val allALTProducts: LiveData<List<ProductEntity?>?>
        get() = _all_alt_products

    /**
     * Posted by getAllProductsForDisplay only when the product has no spare mapping, and otherwise
     * by finalProductEntity.
     */
    private val _finalProducts = MutableLiveData<List<ProductEntity>>()
    val finalProducts: LiveData<List<ProductEntity>>
        get() = _finalProducts


    private var _alternate_bom_master_data = MutableLiveData<BomMasterEntity?>()
    val alternateBomMasterData: LiveData<BomMasterEntity?>
        get() = _alternate_bom_master_data

    private var _alternate_employee_product_stocks =
        MutableLiveData<ArrayList<EmployeeProductStockEntity?>?>()
    val alternate_employee_product_stocks: LiveData<ArrayList<EmployeeProductStockEntity?>?>
        get() = _alternate_employee_product_stocks

    private var _error = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = _error

    private val _response = MutableLiveData<String>()
    val response: LiveData<String>
        get() = _response



    /**
     * Unlike the other fields, this MutableLiveData is public and a var, so outside code can post
     * to it or replace it.
     */
    var _cartItems = MutableLiveData<ArrayList<CartItemEntity>?>()
    val cartItems: LiveData<ArrayList<CartItemEntity>?>
        get() = _cartItems

    private var _qrHistoryResponse = MutableLiveData<String?>()
    val qrHistoryResponse: LiveData<String?>
        get() = _qrHistoryResponse

    private var _qrInDatabaseExist = MutableLiveData<QrValueEntity?>()
    val qrInDatabaseExist: LiveData<QrValueEntity?>
        get() = _qrInDatabaseExist


    fun getAllProductsForDisplay(
        employeeId: Int?,
        productId: Int,
        estimateOrSparePartRequest: String
    ) {
        viewModelScope.launch {
            println("#### productId $productId")
            val allProductsResponse = localDataRepository.getAllFERTProductsWithProductId(
                "" + productId,
                "FERT"
            )
            println("#### allProductsResponse $allProductsResponse")
            _all_products.postValue(allProductsResponse)
            // A missing product is still posted as null first. In that case neither stock nor
            // final products are posted for this call.
            if (allProductsResponse == null) return@launch
            // Only the stock held by the given employee is published, before the final products,
            // whose rows are matched against it.
            val employeeProductStocks = localDataRepository.getAllEmployeeProductStock()
            // The match is plain equality. With a null employeeId, only rows whose employeeId is
            // also null are kept.
            var filteredList = employeeProductStocks?.filter { obj -> obj.employeeId == employeeId }
            _all_employee_stock_entity.postValue(filteredList)
            if (!allProductsResponse.spareMapping.isNullOrEmpty()) {

                // finalProductEntity starts its own coroutine, so this coroutine does not wait for
                // it.
                allProductsResponse.spareMapping?.let { it ->
                    finalProductEntity(
                        it
                    )
                }
            } else {
                // Posting an empty list gives observers a definite result when spareMapping is
                // null or "". Without it, finalProducts would keep whatever value it last held.
                _finalProducts.postValue(emptyList())
                return@launch
            }
        }
    }

    fun getAllBomMaster(fgCode: String?, partCode: String?) {
        viewModelScope.launch {
            // Null codes are queried as "", but the raw values, which may be null, are what go
            // into the fallback entity below.
            val alternateBomMaster =
                localDataRepository.getBomMasterDataUsingFgCodeAndPartCode(fgCode.orEmpty(), partCode.orEmpty())
            if (alternateBomMaster != null) {
                _alternate_bom_master_data.postValue(alternateBomMaster)
            } else {
                // If no BOM row matches, observers still get an entity: it carries the given
                // fgCode and partCode, cM_ID converted with toInt, and an id from
                // Helper.generateRandomString(3, "Number") parsed by toLong. That id must parse as
                // a number, or toLong throws.
                _alternate_bom_master_data.postValue(
                    BomMasterEntity(
                        Helper.generateRandomString(3, "Number").toLong(),
                        "",
                        sharedPreferences.cM_ID.toInt(),
                        fgCode,
                        0,
                        "",
                        "",
                        "",
                        partCode,
                        0,
                        "",
                        "",
                        ""
                    )
                )
            }
        }
    }


    fun getAlternateEmployeeProductStocksUsingProductId(
        partnerKey: String,
        productId: String,
    ) {
        viewModelScope.launch {
            // The network call and the postValue calls below all run on the IO dispatcher.
            // postValue hands each value to the main thread, so no switch back is needed.
            withContext(Dispatchers.IO) {
                // The request URL is built from partnerKey and productId. Both strings are
                // inserted as given, with no encoding.
                val baseUrl =
                    "https://" + partnerKey + ".partner-host.example/ms/stock-service/api/v1/godown-product-stock/technician/" + productId
                val response =
                    remoteDataRepository.getAlternateEmployeeProductStockUsingProductId(baseUrl)
                // There are three outcomes. A null or non-Success response posts the generic retry
                // text to error. A Success whose status is not "success" (case-insensitive, and a
                // null status counts as not "success") posts the server message. Any other Success
                // posts the stock list.
                if (response != null) {
                    if (response is ApiResponse.Success) {
                        val employeeProductStockApiResponse: AlternateEmployeeProductStockApiResponse? =
                            response.data as AlternateEmployeeProductStockApiResponse?
                        if (employeeProductStockApiResponse?.status.equals("success", ignoreCase = true)) {
                            // An empty list, not null: null is reSetValue's clear, which observers skip.
                            _alternate_employee_product_stocks.postValue(
                                (employeeProductStockApiResponse?.EMPLOYEE_PRODUCT_STOCK as ArrayList<EmployeeProductStockEntity?>?) ?: ArrayList()
                            )
                        } else {
                            // If message is null, toString() turns it into the text "null", so
                            // error still receives a non-null string here.
                            _error.postValue(employeeProductStockApiResponse?.message.toString())
                        }
                    } else _error.postValue("Please Try Again!!!")
                } else _error.postValue("Please Try Again!!!")
            }
        }
    }


    /**
     * Splits the comma-separated ids and looks up each one as a HALB product, in order, inside one
     * coroutine. Ids the repository cannot find are skipped. For example, "12,34,56" with 34
     * missing posts [product 12, product 56]. The pieces are not trimmed, so "12, 34" queries "
     * 34". If the string is empty, nothing is launched and nothing is posted.
     */
    fun finalProductEntity(spareMappingStrings: String) {
        val finalProducts = mutableListOf<ProductEntity>()
        if (spareMappingStrings.isNotEmpty()) {
            val listOfSpareMapping = spareMappingStrings.split(",")
            viewModelScope.launch {
                for (i in listOfSpareMapping.indices) {
                    val productEntity = localDataRepository.getAllHALBProductsWithProductId(
                        listOfSpareMapping[i],
                        "HALB"
                    )
                    println("#### listOfSpareMapping ${listOfSpareMapping[i]}")
                    println("#### spareProductEntity $productEntity")
                    if (productEntity != null) finalProducts.add(productEntity)
                    println("#### finalProducts $finalProducts")
                }
                println("###### _finalProducts $finalProducts")
                _finalProducts.postValue(finalProducts)
            }
        }
    }


    /**
     * Completion is reported through response as "Success". The same value is used by
     * deleteCartItems, so observers cannot tell which delete finished.
     */
    fun deleteOneCartItem(productId: String) {
        viewModelScope.launch {
            localDataRepository.deleteOneCartItem(productId)
            // This is posted only after the delete has finished.
            _response.postValue("Success")
        }
    }


    /**
     * Null arguments are queried as "". The repository's list, or its null, is posted unchanged.
     */
    fun getALTProducts(skuCode: String?, productType: String?) {
        viewModelScope.launch {
            _all_alt_products.postValue(
                localDataRepository.getAllProductsWithProductIdAndProductType(
                    skuCode.orEmpty(),
                    productType.orEmpty()
                )
            )
        }
    }


    fun deleteCartItems() {
        viewModelScope.launch {
            localDataRepository.deleteCartItems()
            // This is posted only after the delete has finished.
            _response.postValue("Success")
        }
    }


    /**
     * cmId and empId must be numeric strings. Otherwise toInt throws inside the coroutine and
     * nothing is posted to qrHistoryResponse.
     */
    fun callCheckSpareQrHistoryApi(
        ticketId: String,
        cmId: String,
        empId: String,
        fgSkuCode: String,
        qrValue: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The ticket is read only for its ticketNumber. If that number is null, "0" is
                // sent in its place.
                val ticketEntity: TicketEntity = localDataRepository.getTicket(ticketId)
                val qrDetailsPojo = QrDetailsPojo(
                    cmId.toInt(),
                    empId.toInt(),
                    fgSkuCode,
                    qrValue,
                    ticketEntity.ticketNumber ?: "0"
                )
                val res = remoteDataRepository.callCheckSpareQrHistoryApi(qrDetailsPojo)

                println("####checkSpareQrResponse: $res")
                // Every path posts a string to qrHistoryResponse. A Success with code 200 and
                // status "success" posts the server message, which may be null. A Success with
                // code 200 and any other status posts the message, or "SOMETHING_WENT_WRONG" if
                // the message is null. A non-200 code or a non-Success response posts "Something
                // went wrong".
                if (res is ApiResponse.Success) {
                    if (res.code == 200) {
                        val qrHistoryResponse = res.data as SpareQrHistoryResponse?
                        if (qrHistoryResponse?.status.equals("success", ignoreCase = true)) {
                            _qrHistoryResponse.postValue(
                                qrHistoryResponse?.message
                            )
                        } else {
                            _qrHistoryResponse.postValue(
                                qrHistoryResponse?.message ?: "SOMETHING_WENT_WRONG"
                            )
                        }
                    } else {
                        _qrHistoryResponse.postValue("Something went wrong")
                    }
                } else {
                    _qrHistoryResponse.postValue("Something went wrong")
                }
            }
        }
    }

    /**
     * Five fields are not cleared here: all_products, finalProducts, the employee stock list,
     * response and qrHistoryResponse. They keep their last values until the next post.
     */
    fun reSetValue() {
        println("####reset calling")
        // The backing field is cleared in place, so observers attached earlier keep getting later
        // posts. The same applies to the other cleared fields below.
        _all_alt_products.postValue(null)
        _alternate_bom_master_data.postValue(null)
        _cartItems.postValue(null)
        _qrInDatabaseExist.postValue(null)
        _alternate_bom_master_data.postValue(null)
        _alternate_employee_product_stocks.postValue(null)
        _error.postValue(null)
    }

    /**
     * The repository result is cast to ArrayList before it is posted to cartItems.
     */
    fun getAllCartItems(serverId: String) {
        viewModelScope.launch {
            val cartItems = localDataRepository.getCartItemForServerId(serverId) as ArrayList
            _cartItems.postValue(
                cartItems
            )
        }
    }

    /**
     * Nothing is posted when the insert finishes. To see the new row, a caller must run
     * checkIsQrExist afterwards.
     */
    fun insertQrData(qrData: QrValueEntity) {
        viewModelScope.launch {
            localDataRepository.insertQrData(qrData)
        }
    }

    /**
     * Posts whatever the repository lookup returns for this QR value into qrInDatabaseExist.
     */
    fun checkIsQrExist(qrValue: String) {
        viewModelScope.launch {
            _qrInDatabaseExist.postValue(localDataRepository.checkIsQrExist(qrValue))
        }
    }
}
