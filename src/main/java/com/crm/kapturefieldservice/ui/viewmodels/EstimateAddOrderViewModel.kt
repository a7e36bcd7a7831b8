/*
 * Reads a ticket's spare-part stock and product lists from the local repository and turns the rows
 * a user picks into cart items, which it writes, updates or deletes through the same repository.
 * Each outcome reaches the screen as a status string on response, while the loaded lists and the
 * section, repair and defect codes go out on their own LiveData. getTicket stores serverId, which
 * getEmployeeStockData reads later, so getTicket has to run first. getAllProducts fills
 * allProducts and allEmployeeProductStockEntity, and getAllFilteredProducts joins whatever values
 * those two currently hold.
 */
package com.crm.kapturefieldservice.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity

import javax.inject.Inject

import kotlinx.coroutines.launch

class EstimateAddOrderViewModel  @Inject constructor(
    val localDataRepository: LocalDataRepository,
    val remoteDataRepository: RemoteDataRepository
) : ViewModel(){
    private val _sparePartList = MutableLiveData<String>()
    val sparePartList : LiveData<String> get() = _sparePartList

    private val _all_products= MutableLiveData<List<ProductEntity>>()
    val allProducts : LiveData<List<ProductEntity>> get() = _all_products

    private val _all_employee_stock_entity= MutableLiveData<List<EmployeeProductStockEntity>>()
    val allEmployeeProductStockEntity : LiveData<List<EmployeeProductStockEntity>> get() = _all_employee_stock_entity

    private val _final_employee_product_Stock_Entity_From_Products= MutableLiveData<List<EmployeeProductStockEntity>>()
    val finalEmployeeProductStockEntityFromProducts : LiveData<List<EmployeeProductStockEntity>> get() = _final_employee_product_Stock_Entity_From_Products

    private val _products= MutableLiveData<List<EmployeeProductStockEntity>>()
    val products : LiveData<List<EmployeeProductStockEntity>> get() = _products

    private val _searchProducts= MutableLiveData<List<ProductEntity>>()
    val searchProducts : LiveData<List<ProductEntity>> get() = _searchProducts

    /**
     * Carries "Success" or "Something went wrong" for all writes and loads here; both texts reuse
     * this one stream, so an observer cannot tell which call a message came from.
     */
    private val _response= MutableLiveData<String>()
    val response : LiveData<String> get() = _response
   /**
    * Written only by getTicket and read by getEmployeeStockData; until getTicket has found a
    * ticket it keeps its initial value.
    */
   var serverId :String = ""
    private val _sectionCode= MutableLiveData<String>()
    val sectionCodes : LiveData<String> get() = _sectionCode

    private val _defectCode= MutableLiveData<String>()
    val defectCodes : LiveData<String> get() = _defectCode

    private val _repairCode= MutableLiveData<String>()
    val repairCodes : LiveData<String> get() = _repairCode

    /**
     * Looks up the ticket, then the products stored under its serverId, then gathers the spare ids
     * those products map to. It fetches the ticket employee's stock for those ids and posts it to
     * products. A missing ticket, a null product list or any exception posts the error text
     * instead. An empty product list still goes on with an empty id list.
     */
    fun getTicket(ticketId :String){
        viewModelScope.launch {
            try {
                val ticketEntity : TicketEntity? =localDataRepository.getTicket(ticketId)
                if (ticketEntity==null){
                    _response.postValue("Something went wrong")
                    return@launch
                }
                // Set before the product lookup, so serverId is updated even when that lookup
                // fails.
                serverId=ticketEntity.serverId.toString()
                val products : List<ProductEntity>? =localDataRepository.getProducts(serverId)
                if (products==null){
                    _response.postValue("Something went wrong")
                    return@launch
                }
                val arrayListOfProductId =getProductIdFromList(products)
                val employeeProductStock : List<EmployeeProductStockEntity>? =localDataRepository.getEmployeeProductStock(arrayListOfProductId,ticketEntity.empId.toString())
                _products.postValue(employeeProductStock)
            }catch (e:Exception){
                _response.postValue("Something went wrong")
            }
        }
    }
     /**
      * Products whose spareMapping is null or empty add nothing. Ids keep their list order and are
      * not deduplicated, so two products both mapping "A" give "A" twice.
      */
     private fun getProductIdFromList(filteredList: List<ProductEntity>): ArrayList<String>{
        val productIds=ArrayList<String>()
        filteredList.forEach { product->
            when{
                // Every non-empty mapping is split on commas, so "A,B" adds "A" and "B", and a
                // mapping holding a single id such as "A" adds "A". Pieces are not trimmed:
                // "A, B" gives "A" and " B".
                !product.spareMapping.isNullOrEmpty() ->{
                    val split=product.spareMapping.split(",")
                    productIds.addAll(split)
                }

            }
        }
        return productIds
    }

    /**
     * Keeps only rows whose quantity is not zero and copies each into a cart item, with a null
     * rate becoming 0.0. Negative quantities pass the check. For example, rows with quantities 2,
     * 0 and 1 give two cart items. If every row is zero, an empty list is still inserted.
     */
    fun saveCartItem(selectedItems:List<EmployeeProductStockEntity> ){
        val arrayListOfCarts= selectedItems.mapNotNull { employeeProductStockEntity ->
            when{
                (employeeProductStockEntity.quantity != 0) ->{
                    CartItemEntity(
                        ticketId = employeeProductStockEntity.ticketId,
                        id = employeeProductStockEntity.id,
                        orderId = employeeProductStockEntity.orderId,
                        rate = employeeProductStockEntity.rate ?: 0.0,
                        name = employeeProductStockEntity.name,
                        productId = employeeProductStockEntity.productId,
                        serverId = employeeProductStockEntity.serverId,
                        skuCode = employeeProductStockEntity.skuCode,
                        employeeId = employeeProductStockEntity.employeeId,
                        quantity = employeeProductStockEntity.quantity,
                        batch = employeeProductStockEntity.batch,
                        stock = employeeProductStockEntity.stock
                    )

                }
                else ->null
            }
        }
        viewModelScope.launch {
            localDataRepository.insertCartItems(arrayListOfCarts)
        }
        // Posted at once, without waiting for the insert launched above, unlike the delete methods
        // that post after their work.
        _response.postValue("Success")
    }

    /**
     * Builds cart items the same way as saveCartItem, using the same zero-quantity filter and rate
     * default. It also stamps the same section, defect and repair code on every item.
     */
    fun saveCartItemForJobDone(selectedItems:List<EmployeeProductStockEntity>,sectionCode:String,defectCode:String,repairCode:String){
        val arrayListOfCarts= selectedItems.mapNotNull { employeeProductStockEntity ->
            when{
                (employeeProductStockEntity.quantity != 0) ->{
                    CartItemEntity(
                        ticketId = employeeProductStockEntity.ticketId,
                        id = employeeProductStockEntity.id,
                        orderId = employeeProductStockEntity.orderId,
                        rate = employeeProductStockEntity.rate ?: 0.0,
                        name = employeeProductStockEntity.name,
                        productId = employeeProductStockEntity.productId,
                        serverId = employeeProductStockEntity.serverId,
                        skuCode = employeeProductStockEntity.skuCode,
                        employeeId = employeeProductStockEntity.employeeId,
                        quantity = employeeProductStockEntity.quantity,
                        batch = employeeProductStockEntity.batch,
                        stock = employeeProductStockEntity.stock,
                        sectionCode=sectionCode,
                        defectCode=defectCode,
                        repairCode=repairCode
                    )

                }
                else ->null
            }
        }
        viewModelScope.launch {
            localDataRepository.insertCartItems(arrayListOfCarts)
        }
        _response.postValue("Success")
    }

    fun saveOneCartItem(selectedItem:EmployeeProductStockEntity,sectionCode:String,defectCode:String,repairCode:String,quantity:String,uniqueQrValue:String=""){
        // The quantity must parse as a whole number: "3" gives 3, while "3.0", "" or " 3" give
        // null. In that case the error is posted and nothing is inserted. A parsed 0 is not
        // filtered here.
        val quantityValue = quantity.toIntOrNull()
        if (quantityValue == null) {
            _response.postValue("Something went wrong")
            return
        }
        viewModelScope.launch {
            val cartItemEntity = CartItemEntity(
                ticketId = selectedItem.ticketId,
                id = selectedItem.id,
                orderId = selectedItem.orderId,
                rate = selectedItem.rate ?: 0.0,
                name = selectedItem.name,
                productId = selectedItem.productId,
                serverId = selectedItem.serverId,
                skuCode = selectedItem.skuCode,
                employeeId = selectedItem.employeeId,
                quantity = quantityValue,
                batch = selectedItem.batch,
                stock = selectedItem.stock,
                sectionCode=sectionCode,
                defectCode=defectCode,
                repairCode=repairCode,
                qrValue = uniqueQrValue
            )
            // The item's quantity comes from the parsed text, not from selectedItem.quantity. The
            // QR value is stored with the item.
            localDataRepository.insertOneCartItem(cartItemEntity)
        }
        _response.postValue("Success")
    }

    /**
     * Passes the quantity text to the repository unparsed. "Success" is posted without waiting for
     * the update.
     */
    fun updateOneCartItem(quantity: String, productId: String){
        viewModelScope.launch {
            localDataRepository.updateOneCartItem(quantity,productId)
        }
        _response.postValue("Success")
    }

    fun deleteOneCartItem(productId: String){
        viewModelScope.launch {
            localDataRepository.deleteOneCartItem(productId)
            // This is posted only after the delete has finished.
            _response.postValue("Success")
        }
    }

    fun deleteCartItems( ){
        viewModelScope.launch {
            localDataRepository.deleteCartItems()
            // This is posted only after the delete has finished.
            _response.postValue("Success")
        }
    }

    /**
     * Posts nothing on response, so callers get no completion signal.
     */
    fun deleteQrDataFromDataBase(){
        viewModelScope.launch {
            localDataRepository.deleteQrDataFromDataBase()
        }
    }

    fun deleteSingleQrValue(qrValue:String){
        viewModelScope.launch {
            localDataRepository.deleteSingleQrDataFromDataBase(qrValue)
        }
    }

    /**
     * Uses serverId as left by the last getTicket call and posts the repository result as is,
     * including null.
     */
    fun getEmployeeStockData(){
        viewModelScope.launch {
            val products : List<ProductEntity>? = localDataRepository.getProducts(serverId)
            _searchProducts.postValue(products)
        }
    }

    /**
     * Does nothing when no partner resource is stored. Otherwise it runs three lookups in turn.
     * Section codes are looked up by the ticket-additional-fields object id. Repair and defect
     * codes share the product-additional object id and differ only by the label passed.
     */
    fun getRepairOrDefectOrSectionCodes(){
        viewModelScope.launch {
            val partnerResources=localDataRepository.getPartnerResource()
            if (partnerResources!=null) {
                val sectionCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResources.MOBILE_CRM_TICKET_ADDITIONAL_FIELDS_ASSOCIATE_OBJECT_ID.toString(), "SectionCode")
                _sectionCode.postValue(sectionCode)

                val repairCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResources.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(), "Repair Code")
                _repairCode.postValue(repairCode)

                val defectCode = localDataRepository.getRepairOrSectionOrDefectCode(partnerResources.MOBILE_CRM_TICKET_PRODUCT_ADDITIONAL_ASSOCIATE_OBJECT_ID.toString(), "Defect Code")
                _defectCode.postValue(defectCode)
            }
        }
    }

    /**
     * Only the exact text "Spare Part Request" keeps just "HALB" products. Any other value keeps
     * "DIEN" and "HALB". If the product list is null, allProducts is left unchanged, but the stock
     * step below still runs.
     */
    fun getAllProducts(employeeId:Int?,estimateOrSparePartRequest:String){
        viewModelScope.launch {
            val allProductsList: List<ProductEntity>? =localDataRepository.getAllProducts()
            if (allProductsList!=null) {

                if (estimateOrSparePartRequest =="Spare Part Request") {

                                val finalProductsResponse = allProductsList.filter { productsEntity ->
                                    (productsEntity.productType == "HALB")
                                }

                                _all_products.postValue(finalProductsResponse)


                }else {
                            val finalProductsResponse=allProductsList.filter { productsEntity ->
                                (productsEntity.productType=="DIEN"||productsEntity.productType=="HALB")
                            }
                            System.out.println("===========finalProductsResponse: "+finalProductsResponse.size)

                            _all_products.postValue(finalProductsResponse)


                }

            }


            // Stock rows are kept when their employeeId equals the argument. The whole table is
            // loaded and filtered in memory.
            val allEmployeeProductStockList: List<EmployeeProductStockEntity>? =localDataRepository.getAllEmployeeProductStock()
            if (allEmployeeProductStockList!=null) {

                val finalProductsStocksResponse=allEmployeeProductStockList.filter { productsEntity ->
                    (productsEntity.employeeId==employeeId)
                }

                _all_employee_stock_entity.postValue(finalProductsStocksResponse)



            }
        }
    }

    /**
     * Runs on the caller's thread and reads the current LiveData values. postValue delivers on the
     * main thread later, so calling this right after getAllProducts can see the older lists. If
     * either list is null, an empty list is posted.
     */
    fun getAllFilteredProducts() {
        val finalEmpStockList=ArrayList<EmployeeProductStockEntity>()
        allProducts.value?.map { productsEntity ->
            allEmployeeProductStockEntity.value?.map { empStock ->
                if (productsEntity.serverId==empStock.productId) {
                    finalEmpStockList.add(empStock)
                }
            }
        }
        _final_employee_product_Stock_Entity_From_Products.postValue(finalEmpStockList)
    }




}
