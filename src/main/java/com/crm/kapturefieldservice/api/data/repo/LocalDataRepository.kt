/*
 * Provides one injectable access point to the app's local Room database, covering customers,
 * tickets, disposition configuration, ticket associate values, products, employee stock, cart
 * items, QR data and sync status. Most methods forward their arguments unchanged to a single DAO
 * call and return its result. A few build SQL themselves with SimpleSQLiteQuery, binding the
 * values as '?' arguments, and pass it to a raw-query DAO method. The class keeps no state besides
 * the six DAO references, so its methods can be called in any order, though a read only sees what
 * earlier writes have stored. Every method is a suspend function and must run inside a coroutine.
 */
package com.crm.kapturefieldservice.api.data.repo

import androidx.sqlite.db.SimpleSQLiteQuery

import com.crm.kapturefieldservice.room.dao.CommonDao
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.dao.CustomerDao
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao
import com.crm.kapturefieldservice.room.dao.TicketsDao
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.ContactsEntity
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.MappedImagesEntity
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.PurchaseOrderList
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketDispositionEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketSubStatusListEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationEntity

import javax.inject.Inject

class LocalDataRepository @Inject constructor(
    val customerDao: CustomerDao,
    val dispositionConfigurationDao: DispositionConfigurationDao,
    val ticketsDao: TicketsDao,
    val configurationDao: ConfigurationDao,
    val partnerResourceDao: PartnerResourceDao,
    val commonDao: CommonDao
) {

    /**
     * Inserts the whole list in one DAO call and hands back the DAO's List<Long>, one entry per
     * inserted customer in list order.
     */
    suspend fun addCustomerData(customers: ArrayList<CustomerEntity>): List<Long> {
        return customerDao.insertCustomers(customers)
    }

    /**
     * The return type is nullable: a customerId with no stored row gives null, so callers must
     * handle a missing customer.
     */
    suspend fun getCustomer(customerId: String): CustomerEntity? {
        return customerDao.getCustomer(customerId)
    }

    /**
     * Takes the same kind of String id as getCustomer but runs a different DAO lookup. It also
     * returns null when nothing matches.
     */
    suspend fun getCustomerUsingMappedCustomerId(customerId: String): CustomerEntity? {
        return customerDao.getCustomerUsingMappedCustomerId(customerId)
    }

    /**
     * Reads the disposition configuration rows with no filter. For rows narrowed by call type,
     * service type and parent button, see getCallTypeDispositionConfiguration below.
     */
    suspend fun getDispositionConfiguration(): List<DispositionConfigurationEntity> {
        return dispositionConfigurationDao.getDispositionConfigurationResponse()
    }

    /**
     * Service rows use their own entity type from the same DAO. They are written by
     * insertDispositionConfigurationForServices.
     */
    suspend fun getServiceDispositionConfiguration(): List<ServiceDispositionConfigurationEntity> {
        return dispositionConfigurationDao.getServiceDispositionConfiguration()
    }

    /**
     * The block body has no declared type, so it returns Unit; the `return` only forwards the DAO
     * call and no row ids reach the caller.
     */
    suspend fun insertDispositionConfiguration(dispositionConfiguration: ArrayList<DispositionConfigurationEntity>){
        return dispositionConfigurationDao.insertDispositionConfiguration(
            dispositionConfiguration
        )
    }

    suspend fun insertDispositionConfigurationForServices(dispositionConfiguration: ArrayList<ServiceDispositionConfigurationEntity>){
        return dispositionConfigurationDao.insertDispositionConfigurationForServices(
            dispositionConfiguration
        )
    }

    /**
     * Reads all ticket rows. getAssignedTickets and getFilterAssignedTickets narrow this to one
     * employee.
     */
    suspend fun getTickets():List<TicketEntity> {
        return ticketsDao.getTickets()
    }

    /**
     * The flag is passed straight through as the value to match, so false returns the tickets that
     * are not checked in.
     */
    suspend fun getCurrentCheckedInTickets(checkedIn: Boolean):List<TicketEntity> {
        return ticketsDao.getCurrentCheckedInTickets(checkedIn)
    }

    /**
     * Declared non-null, so callers assume a ticket with the given check-in flag is stored before
     * calling it.
     */
    suspend fun getCurrentCheckedInSingleTicket(checkedIn: Boolean): TicketEntity {
        return ticketsDao.getCurrentCheckedInSingleTicket(checkedIn)
    }

    suspend fun getAssignedTickets(loggedInEmpId: String): List<TicketEntity>{
        return ticketsDao.getAssignedTickets(loggedInEmpId)
    }

    /**
     * Three single-ticket lookups follow, keyed by local ticket id, ticket number and server id.
     * Each is declared non-null.
     */
    suspend fun getTicket(ticketId: String): TicketEntity{
        return ticketsDao.getTicket(ticketId)
    }

    suspend fun getTicketUsingTicketNumber(ticketNumber: String): TicketEntity{
        return ticketsDao.getTicketUsingTicketNumber(ticketNumber)
    }

    /**
     * The DAO lookup takes the id as a String, so the Long is converted with toString(); for
     * example, 42L is looked up as "42".
     */
    suspend fun getProduct(productId: Long): ProductEntity? {
        return ticketsDao.getProduct(productId.toString())
    }

    suspend fun getTicketFromServerId(serverId: String): TicketEntity{
        return ticketsDao.getTicketFromServerID(serverId)
    }

    /**
     * Returns the DAO's List<Long> for the batch, one entry per ticket in list order.
     */
    suspend fun insertTickets(tickets: ArrayList<TicketEntity>): List<Long>{
        return ticketsDao.insertTickets(tickets)
    }

    /**
     * Single-row insert that returns one Long. The overload taking an ArrayList further down
     * inserts a batch, and Kotlin picks between them by argument type.
     */
    suspend fun insertTicketAssociateValue(ticketAssociateValueEntity: TicketAssociateValueEntity): Long{
        return ticketsDao.insertTicketAssociateValue(ticketAssociateValueEntity)
    }

    suspend fun insertTicket(ticketEntity: TicketEntity) = ticketsDao.insertTicket(ticketEntity)

    /**
     * Deletes by ticket number, not by local id or server id.
     */
    suspend fun deleteTicket(ticketNumber : String) = ticketsDao.deleteATicket(ticketNumber)

    /**
     * The stock row to delete is picked by product name together with employee id.
     */
    suspend fun deleteEmployeeProductStock(productName: String, employeeId: String) = commonDao.deleteEmployeeProductStock(productName, employeeId)

    /**
     * Removes the associate values for one associate-with id and object id pair. The next method
     * filters by object id alone, so it can remove rows across several tickets.
     */
    suspend fun deleteAllTicketAssociateValues(associateWithId: String, associateObjectId: String) = ticketsDao.deleteAllTicketAssociateValues(associateWithId, associateObjectId)

    suspend fun deleteAllTicketAssociateValuesWithAssociateObjectId(associateObjectId: String) = ticketsDao.deleteAllTicketAssociateValuesWithAssociateObjectId(associateObjectId)

    /**
     * Runs through ticketsDao, while the insert and read of partner resources below use
     * partnerResourceDao.
     */
    suspend fun deletePartnerResourceValues() = ticketsDao.deletePartnerResourceValues()

    suspend fun insertTicketAssociateValue(ticketAssociateValue: ArrayList<TicketAssociateValueEntity>) = ticketsDao.insertTicketsAssociateValues(ticketAssociateValue)

    /**
     * Batch insert of ticket dispositions. The parameter keeps the name ticketAssociateValue even
     * though it holds disposition entities.
     */
    suspend fun insertTicketDispositionValue(ticketAssociateValue: ArrayList<TicketDispositionEntity>) = ticketsDao.insertTicketDisposition(ticketAssociateValue)

    /**
     * Because the block body has no return type, the DAO's result is discarded and the call
     * returns Unit.
     */
    suspend fun insertTicketsAssociateObjectFields(ticketsAssociateObjectFields: ArrayList<TicketsAssociateObjectFieldsEntity>){
        configurationDao.insertTicketsAssociateFields(ticketsAssociateObjectFields)
    }

    suspend fun insertTicketAssociateObject(ticketAssociateObject: ArrayList<TicketAssociateObjectEntity>) = configurationDao.insertTicketsAssociateObjects(ticketAssociateObject)

    suspend fun insertPartnerResource(partnerResourceEntity: PartnerResourceEntity) = partnerResourceDao.insertPartnerResource(partnerResourceEntity)

    /**
     * Declared non-null, so callers expect insertPartnerResource to have stored a row first.
     */
    suspend fun getPartnerResource(): PartnerResourceEntity = partnerResourceDao.getPartnerResponse()

    // The DAO's getTicketAssociateValue names columns the table lacks; the raw query reads the same row (null when none).
    suspend fun getTicketAssociateValue(associateWithId: String, associateObjectId: String): TicketAssociateValueEntity = ticketsDao.getRowTicketAssociateValue(SimpleSQLiteQuery("SELECT * FROM TicketAssociateValue WHERE SharedResourceDetailAdapter = ? AND associateWith = ?", arrayOf(associateWithId, associateObjectId)))

    /**
     * Loads every associate object and scans them in memory, comparing id.toString() with
     * objectId. objectId must therefore be the plain decimal text: id 7 matches "7" but not "07".
     * first throws NoSuchElementException when nothing matches.
     */
    suspend fun getTicketAssociateObjectFromObjectId(objectId: String): TicketAssociateObjectEntity = configurationDao.getAllTicketAssociateObjects().first { it.id.toString() == objectId }

    /**
     * This wrapper and the ones down to attr14 forward (associateWithId, associateObjectId,
     * attrValue) to a DAO update that is fixed to one attribute column. For a column chosen at run
     * time, use updateTicketAssociateValueAttrValue.
     */
    suspend fun updateTicketAssociateObjectAttr11Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr11(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr1Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr1(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateValueForAttr15(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateValueForAttr15(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateValueForAttr5(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateValueForAttr5(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr8Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr8(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr2Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr2(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr7Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr7(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr4Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr4(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr22Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr22(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr29Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr29(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr9Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr9(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr12Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr12(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr14Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr14(associateWithId, associateObjectId, attrValue)

    /**
     * Returns every associate-value row for the pair, or an empty list if there are none.
     */
    suspend fun getTicketAssociateValues(associateWithId: String, associateObjectId: String): List<TicketAssociateValueEntity> = ticketsDao.getTicketAssociateValues(associateWithId, associateObjectId)

    suspend fun insertContacts(contacts: List<ContactsEntity>) = commonDao.insertContacts(contacts)

    suspend fun insertNatureOfComplaint(complaints: List<NatureOfComplaint>): List<Long> = commonDao.insertNatureOfComplaint(complaints)

    /**
     * Batch stock insert returning the DAO's List<Long>. insertSingleEmployeeProductStock below
     * writes one row.
     */
    suspend fun insertEmployeeProductStock(employeeProductStock: List<EmployeeProductStockEntity>): List<Long> = commonDao.insertEmployeeProductStock(employeeProductStock)

    suspend fun insertSingleEmployeeProductStock(employeeProductStock: EmployeeProductStockEntity) = commonDao.insertSingleEmployeeProductStock(employeeProductStock)

    /**
     * Narrows one employee's stock to the product ids in the list.
     */
    suspend fun getEmployeeProductStock(productIds : ArrayList<String>, employeeId : String): List<EmployeeProductStockEntity> = commonDao.getEmployeeProductStock(productIds, employeeId)

    suspend fun getAllEmployeeProductStock(): List<EmployeeProductStockEntity> = commonDao.getAllEmployeeProductStock()

    /**
     * Both the input and the result are nullable Ints, so a null employee id can be passed and a
     * missing parent comes back as null.
     */
    suspend fun getParentOfEmpId(employeeId: Int?): Int? = commonDao.getParentOfEmpId(employeeId)

    /**
     * Returns the parent's stock count as a nullable Int for the product id and SKU code pair, so
     * null means no matching stock row.
     */
    suspend fun getStockOfParentEmpIdFromEmployeeProductStock(employeeId: String, productId: Int?, skuCode: String): Int? = commonDao.getStockOfParentEmpIdFromEmployeeProductStock(employeeId, productId, skuCode)

    suspend fun getAllCurrentEmployeeProductStock(employeeId: String): List<EmployeeProductStockEntity> = commonDao.getAllCurrentEmployeeProductStock(employeeId)

    /**
     * Stock is matched on employee, product name and SKU code together, and null is returned when
     * no row matches all three.
     */
    suspend fun getEmployeeProductStockBasedOnProductNameAndSKUCode(
        employeeId: String, productName: String, skuCode: String
    ): EmployeeProductStockEntity? = commonDao.getEmployeeProductStockBasedOnProductNameAndSKUCode(employeeId, productName, skuCode)

    /**
     * Returns the serialized value stored for the attribute value within one associate object, or
     * null.
     */
    suspend fun getSerializedValueFromTicketAssociateObjectFields(attrValue: String, objectId: String): String?= commonDao.getSerializedValueFromTicketAssociateObjectFields(attrValue, objectId)

    suspend fun insertProducts(products : List<ProductEntity>): List<Long>{
        return commonDao.insertProducts(products)
    }

    /**
     * One server id can map to several product rows, so this returns a list.
     */
    suspend fun getProducts(serverId: String): List<ProductEntity>{
        return commonDao.getProductsFromServerId(serverId)
    }

    suspend fun getAllProducts(): List<ProductEntity>{
        return commonDao.getAllProducts()
    }

    /**
     * Takes the first product stored under productId, or null if there is none.
     */
    suspend fun getAllFERTProductsWithProductId(productId: String, productType: String): ProductEntity?{
        return commonDao.getProductsFromServerId(productId).firstOrNull()
    }

    suspend fun getAllFERTProductsWithSkuCode(skuCode: String, productType: String): ProductEntity?{
        return commonDao.getProductBySkuCode(skuCode)
    }

    /**
     * Filters by product type alone. The next method also requires a parent id.
     */
    suspend fun getProductsFromProductType(productType: String): List<ProductEntity>{
        return commonDao.getProductsFromProductType(productType)
    }

    suspend fun getProductsFromProductTypeWithParentId(productType: String, parentId: String): List<ProductEntity>{
        return commonDao.getProductsFromProductTypeWithParentId(productType, parentId)
    }

    suspend fun getAllProductsWithProductIdAndProductType(skuCode: String, productType: String): List<ProductEntity>{
        return commonDao.getAllProductsWithProductIdAndProductType(skuCode, productType)
    }

    /**
     * Among the products stored under productId, returns the first whose productType equals the
     * argument exactly, or null. For example, rows typed "A" then "B" with productType "B" return
     * the second row.
     */
    suspend fun getAllHALBProductsWithProductId(productId: String, productType: String): ProductEntity?{
        return commonDao.getProductsFromServerId(productId).firstOrNull { it.productType == productType }
    }


    /**
     * The spare-part variant reads through its own DAO query, which is separate from getProducts.
     */
    suspend fun getProductsFromServerIdForSparePartRequest(serverId: String): List<ProductEntity>{
        return commonDao.getProductsFromServerIdForSparePartRequest(serverId)
    }

    /**
     * A null from the DAO becomes "", so callers cannot tell a missing code apart from a stored
     * empty one.
     */
    suspend fun getRepairOrSectionOrDefectCode(id: String, repairCode: String): String{
        return commonDao.getRepairOrSectionOrDefectCode(id,repairCode) ?: ""
    }

    suspend fun insertBomMaster(bomMaster: List<BomMasterEntity>): List<Long> = commonDao.insertBomMaster(bomMaster)

    suspend fun insertMappedImages(images: List<MappedImagesEntity>): List<Long> = commonDao.insertMappedImages(images)

    suspend fun insertEmployees(employees: List<EmployeeEntity>): List<Long> = commonDao.insertEmployees(employees)

    /**
     * Declared non-null, so the employee id must already exist in the stored employees.
     */
    suspend fun getEmployee(id: String): EmployeeEntity = commonDao.getEmployee(id)

    suspend fun insertCartItems(cartItems: List<CartItemEntity>) = commonDao.insertCartItem(cartItems)

    suspend fun insertOneCartItem(cartItem: CartItemEntity) = commonDao.insertOneCartItem(cartItem)

    /**
     * The quantity is passed as a String, and the cart row is picked by productId.
     */
    suspend fun updateOneCartItem(quantity: String, productId: String) = commonDao.updateOneCartItem(quantity, productId)

    suspend fun deleteOneCartItem(productId: String) = commonDao.deleteOneCartItem(productId)

    suspend fun getCartItemForServerId(serverId: String): List<CartItemEntity> = commonDao.getCartItems()

    /**
     * Non-null lookup, so it should only be called for a product id already in the cart.
     */
    suspend fun getSingleCartItemFromProductId(productId: String): CartItemEntity = commonDao.getSingleCartItemFromProductId(productId)

    /**
     * Declared non-null, so the cart must not be empty.
     */
    suspend fun getLastCartItem(): CartItemEntity = commonDao.getLastCartItem()

    suspend fun getAllCartItems(): List<CartItemEntity> = commonDao.getAllCartItems()

    /**
     * The deduction itself happens in the DAO's SQL, for the row that matches both skuCode and
     * employeeId.
     */
    suspend fun deductLocalStock(quantity: String, skuCode: String, employeeId: String) = commonDao.deductLocalStock(quantity, skuCode, employeeId)

    /**
     * Sets the assignee and sub-status together on the ticket with the given id.
     */
    suspend fun updateTicketSubStatus(assignedTo: String, subStatus: String, ticketId: String) = ticketsDao.updateTicketSubStatus(assignedTo, subStatus, ticketId)

    suspend fun updateTicketStatus(ticketId: String) = ticketsDao.updateTicketStatus(ticketId)

    /**
     * Two check-in updates follow, the first keyed by ticket id and the second by ticket number.
     */
    suspend fun updateTicketCheckInSubStatus(checkIn: Boolean, ticketId: String) = ticketsDao.updateTicketCheckInSubStatus(checkIn, ticketId)

    suspend fun updateTicketCheckInSubStatusFromTicketNumber(checkIn: Boolean, ticketNumber: String) = ticketsDao.updateTicketCheckInSubStatusFromTicketNumber(checkIn, ticketNumber)

    /**
     * The parameter named customerDetailId is passed as the object id whose associate fields the
     * DAO returns.
     */
    suspend fun getAllTicketsAOFFromObjectId(customerDetailId: String): MutableList<TicketsAssociateObjectFieldsEntity>{
        return configurationDao.getAllTicketsAOFFromObjectId(customerDetailId)
    }

    suspend fun getAllTicketAssociateObject(): MutableList<TicketAssociateObjectEntity>{
        return configurationDao.getAllTicketAssociateObjects()
    }

    /**
     * Takes no arguments, so the DAO query itself decides which object and enabled state are read.
     */
    suspend fun getTicketAssociateObjectFieldsUsingObjIdAndEnabled(): MutableList<TicketsAssociateObjectFieldsEntity>{
        return configurationDao.getTicketAssociateObjectFieldsUsingObjIdAndEnabled()
    }

    /**
     * Bulk deletes with no filter arguments, one for the cart and one for tickets.
     */
    suspend fun deleteCartItems() = commonDao.deleteCartItems()

    suspend fun deleteFromTickets() = ticketsDao.deleteFromTickets()

    suspend fun updateTicketAssociateObjectAttr17Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr17(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateObjectAttr18Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr18(associateWithId, associateObjectId, attrValue)


    /**
     * These two forward the same (associateWithId, associateObjectId, attrValue) triple for attr3
     * and attr30.
     */
    suspend fun updateTicketAssociateForAttr3(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr3(associateWithId, associateObjectId, attrValue)
    suspend fun updateTicketAssociateForAttr30(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr30(associateWithId, associateObjectId, attrValue)

    // The filters (here and in AssignedTicketsFragment) name the ticket fields; the table's columns carry a ticket prefix.
    suspend fun getFilterAssignedTickets(loggedInEmpId: String, queryStr: String): List<TicketEntity>{
        // The inner SELECT re-exposes the ticket columns under short aliases that queryStr can
        // refer to. The outer WHERE keeps only status 'P' rows assigned to loggedInEmpId. queryStr
        // is appended as written, so it must begin with a clause connector such as AND, for
        // example " AND subStatus = 'X'", and it must hold no '?' because only one argument is
        // bound.
        val finalQuery = "SELECT * FROM (SELECT *, ticketStatus AS status, ticketSubStatus AS subStatus, ticketEndTime AS endTime, ticketAppointmentDate AS appointmentDate FROM Tickets) WHERE  status = 'P' AND assignedTo = ? $queryStr"
        // loggedInEmpId is the only bound argument and fills the single '?' in the text.
        val resQuery = SimpleSQLiteQuery(finalQuery, arrayOf(loggedInEmpId))
        // Prints the full SQL text to standard output on each call.
        println("#### finalQuery \"$finalQuery\"")
        return ticketsDao.getFilterAssignedTickets(resQuery)
    }

    suspend fun getAllPurchaseOrderList(): List<PurchaseOrderList> = ticketsDao.getAllPurchaseOrderList()

    /**
     * Batch insert of sub-status list rows. They are read back with
     * getTicketSubStatusListTableData.
     */
    suspend fun insertTicketSubStatusListValues(ticketSubStatusListValue: ArrayList<TicketSubStatusListEntity>) = ticketsDao.insertTicketSubStatusList(ticketSubStatusListValue)

    suspend fun getTicketSubStatusListTableData(): List<TicketSubStatusListEntity> = ticketsDao.getTicketSubStatusListTableData()

    /**
     * Passes the whole schedule entity, so the DAO picks the row to update from the entity itself.
     */
    suspend fun updateAppointmentScheduleOfTicket(currentAppointmentSchedule: AppointmentScheduleEntity) = ticketsDao.updateAppointmentScheduleOfTicket(currentAppointmentSchedule)

    /**
     * This attr6 writer goes through commonDao with the value first.
     * updateTicketAssociateObjectAttr6Value further down uses ticketsDao with the value last.
     */
    suspend fun updateTicketAssociateValuesAttr6(
        updateAppointmentDate: String, objectId: String, associatedWithId: String
    ) = commonDao.updateTicketAssociateValuesAttr6(updateAppointmentDate, objectId, associatedWithId)

    /**
     * Declared non-null, so a schedule must be stored for the ticket number.
     */
    suspend fun getCurrentTicketAppointmentData(
        ticketNumber: String
    ): AppointmentScheduleEntity = ticketsDao.getCurrentTicketAppointmentData(ticketNumber)

    suspend fun deleteAppointmentSchedule(ticketNumber: String) = ticketsDao.deleteAppointmentSchedule(ticketNumber)

    suspend fun getAllBomMasterData(): List<BomMasterEntity> = commonDao.getAllBomMasterData()

    /**
     * Matches on the fg code and part code pair and returns null when that pair is not stored.
     */
    suspend fun getBomMasterDataUsingFgCodeAndPartCode(
        fgCode: String, partCode: String
    ): BomMasterEntity? = commonDao.getBomMasterDataUsingFgCodeAndPartCode(fgCode, partCode)

    suspend fun updateTicketAssociateForTextArea1(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForTextArea1(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateForTextArea4(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForTextArea4(associateWithId, associateObjectId, attrValue)

    //Get all the defect codes for the nature of complaint and product
    suspend fun getDefectedCodeStrings(nocString: String, productId: String): List<String> = commonDao.nocDefectCodes(nocString, productId)

    //Get all the repair type for the defect type
    suspend fun getRepairTypeStrings(defectedCode: String, productId: String): List<String> = commonDao.nocRepairTypes(defectedCode, productId)

    /**
     * Returns the nature-of-complaint rows for one product id.
     */
    suspend fun getNocData(productId: String): List<NatureOfComplaint> = commonDao.getNOCData(productId)

    suspend fun updateTicketAssociateForAttr16(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr16(associateWithId, associateObjectId, attrValue)

    /**
     * Writes attr17 through its own DAO method, separate from
     * updateTicketAssociateObjectAttr17Value.
     */
    suspend fun updateFinalRepairTypeTicketAssociateForAttr17(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateFinalRepairTypeTicketAssociateForAttr17(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateForTextArea3(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForTextArea3(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateForAttr20(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr20(associateWithId, associateObjectId, attrValue)

    suspend fun updateTicketAssociateForAttr24(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr24(associateWithId, associateObjectId, attrValue)

    /**
     * Sets the end time on the ticket with the given server id.
     */
    suspend fun updateEndTimeOfTicket(endTime: String, serverId: String) = ticketsDao.updateEndTimeOfTicket(endTime, serverId)

    /**
     * Returns the disposition rows whose parent button title matches the argument.
     */
    suspend fun getSubDispositionConfigurationRIP(parentButtonTitle: String): List<DispositionConfigurationEntity> = dispositionConfigurationDao.getSubDispositionConfigurationRIP(parentButtonTitle)

    /**
     * Single-product insert, delete and read follow, each keyed on serverId.
     */
    suspend fun insertSingleProductEntity(products: ProductEntity) = commonDao.insertSingleProductEntity(products)

    suspend fun deleteSingleProductEntity(serverId: String) = commonDao.deleteSingleProductEntity(serverId)

    suspend fun getSingleProductFromServerId(serverId: String): ProductEntity? = commonDao.getSingleProductsFromServerId(serverId)

    /**
     * The list itself is nullable, so callers must check for null as well as for empty.
     */
    suspend fun getSyncStatus(): List<SyncStatusEntity>? = commonDao.getSyncStatusData()

    /**
     * Returns null when no sync status row has that name.
     */
    suspend fun getSyncStatusDataFromName(syncName: String): SyncStatusEntity? =
        commonDao.getSyncStatusDataFromName(syncName)

    /**
     * Sets the hold flag on the ticket with the given ticket number.
     */
    suspend fun updateIsTicketOnHold(isTicketOnHold: Boolean, ticketNumber: String) = ticketsDao.updateIsTicketOnHold(isTicketOnHold, ticketNumber)

    /**
     * Returns null when no associate object has that display name.
     */
    suspend fun getTicketAssociateObjectFromDisplayName(displayName: String): TicketAssociateObjectEntity? = ticketsDao.getTicketAssociateObjectFromDisplayName(displayName)

    /**
     * Customer and contact lookups by server id, both nullable.
     */
    suspend fun getCustomerDataByServerId(serverId: String): CustomerEntity? = customerDao.getCustomerByServerId(serverId)

    suspend fun getCustomerContactByServerId(serverId: String): ContactsEntity? = customerDao.getCustomerContactByServerId(serverId)

    /**
     * The arguments are reordered into the DAO's (appointmentDate, serverId) order.
     */
    suspend fun updateTicketAppointmentDate(serverId: String, appointmentDate: String) {
        ticketsDao.updateTicketAppointmentDate(appointmentDate, serverId)
    }

    /**
     * Uses the same argument reordering, but calls a different DAO update that writes the date
     * into the end time.
     */
    suspend fun updateTicketAppointmentDateInEndTime(serverId: String, appointmentDate: String) {
        ticketsDao.updateTicketAppointmentDateInEndTime(appointmentDate, serverId)
    }

    /**
     * Declared non-null, so the SKU code must exist in the stored products.
     */
    suspend fun getProductEntityBySku(skuCode: String): ProductEntity = commonDao.getProductBySkuCode(skuCode)

    /**
     * Writes twelve attribute values in one DAO call, so all of them change together.
     */
    suspend fun updateTicketAssociateValuesForUnderObservation(
        attr1: String,
        attr2: String,
        attr3: String,
        attr4: String,
        attr5: String,
        attr6: String,
        attr7: String,
        attr8: String,
        attr9: String,
        attr10: String,
        attr11: String,
        attr12: String,
        associateWithId: String,
        associateObjectId: String
    ) = ticketsDao.updateTicketAssociateValuesForUnderObservation(
        attr1,
        attr2,
        attr3,
        attr4,
        attr5,
        attr6,
        attr7,
        attr8,
        attr9,
        attr10,
        attr11,
        attr12,
        associateObjectId,
        associateWithId
    )

    /**
     * The ticketsDao writer for attr6, taking the value last like the other attribute updates.
     */
    suspend fun updateTicketAssociateObjectAttr6Value(associateWithId: String, associateObjectId: String, attrValue: String) = ticketsDao.updateTicketAssociateForAttr6(associateWithId, associateObjectId, attrValue)

    /**
     * Updates two columns in one DAO call. The method below does the same for attr25 and attr26.
     */
    suspend fun updateTicketAssociateValuesForAttr23AndAttr24(
        associateWithId: String,
        associateObjectId: String,
        attr23Value: String,
        attr24Value: String
    ) = ticketsDao.updateTicketAssociateValuesForAttr23AndAttr24(associateWithId, associateObjectId, attr23Value, attr24Value)


    suspend fun updateTicketAssociateValuesForAttr25AndAttr26(
        associateWithId: String,
        associateObjectId: String,
        attr25Value: String,
        attr26Value: String
    ) = ticketsDao.updateTicketAssociateValuesForAttr25AndAttr26(associateWithId, associateObjectId, attr25Value, attr26Value)

    /**
     * Writes six QR detail attributes together for one pair.
     */
    suspend fun updateTicketAssociateValuesForQRDetail(
        attr1: String,
        attr2: String,
        attr3: String,
        attr4: String,
        attr5: String,
        attr6: String,
        associateWithId: String,
        associateObjectId: String
    ) = ticketsDao.updateTicketAssociateValuesForQRDetail(attr1, attr2, attr3, attr4, attr5, attr6, associateWithId, associateObjectId)

    /**
     * The parameters are declared as attr1, attr8, attr4, attr5, attr3, attr19 and forwarded in
     * that same order, so callers must follow this order, not numeric order.
     */
    suspend fun updateTicketAssociateValuesForExchangeDetails(
        attr1: String,
        attr8: String,
        attr4: String,
        attr5: String,
        attr3: String,
        attr19: String,
        associateWithId: String,
        associateObjectId: String
    ) = ticketsDao.updateTicketAssociateValuesForExchangeDetails(
        attr1,
        attr8,
        attr4,
        attr5,
        attr3,
        attr19,
        associateWithId,
        associateObjectId
    )

    /**
     * The QR wrappers follow. checkIsQrExist returns null when the value is not stored.
     */
    suspend fun insertQrData(qrData: QrValueEntity) = commonDao.insertQrData(qrData)

    /**
     * Sets the stock to the given Int on the QR product rows with that SKU code.
     */
    suspend fun updateQrProduct(stock: Int, skuCode: String) = commonDao.updateQrStock(stock, skuCode)

    suspend fun checkIsQrExist(qrValue: String): QrValueEntity? = commonDao.checkIsQrExist(qrValue)

    suspend fun deleteQrDataFromDataBase() = commonDao.deleteQrDataFromDataBase()

    /**
     * The list is nullable, so callers must check for null before iterating.
     */
    suspend fun getQrDataFromDataBase(): List<QrValueEntity>? = commonDao.getQrDataFromDataBase()

    suspend fun deleteSingleQrDataFromDataBase(qrValue: String) = commonDao.deleteSingleQrDataFromDataBase(qrValue)

    suspend fun updateTicketAssociateObjectAttr10Value(associateObjectId: String, associateWithId: String, attrValue: String)=ticketsDao.updateTicketAssociateForAttr10(associateWithId, associateObjectId, attrValue)

    /**
     * Updates from a whole entity, so the DAO matches the row by the entity rather than by
     * separate ids.
     */
    suspend fun updateTicketAssociateValueObject(ticketAssociateValueEntity: TicketAssociateValueEntity) = ticketsDao.updateTicketAssociateObject(ticketAssociateValueEntity)

    /**
     * Builds the column name by replacing each "attr" in attrNumber with "Attribute" and doubling
     * any single quote, so "attr12" becomes 'Attribute12'. The new value and both ids go in as
     * bound arguments, in the same order as the three '?'.
     */
    suspend fun updateTicketAssociateValueAttrValue(
        associateWithId: String, associateObjectId: String, attrNumber: String, attrValue: String
    ): Boolean {
        // The column name cannot be bound (attrN is the table's AttributeN column), the values are passed as arguments
        val query =
            "UPDATE TicketAssociateValue SET '${attrNumber.replace("attr", "Attribute").replace("'", "''")}' = ? WHERE SharedResourceDetailAdapter = ? AND associateWith = ? "
        // Returns the Boolean produced by the DAO's raw update method.
        return ticketsDao.updateTicketAssociateAttrValue(
            SimpleSQLiteQuery(query, arrayOf(attrValue, associateWithId, associateObjectId))
        )
    }

    /**
     * Looks up the disposition rows for one ticket's call type, service type and current
     * sub-status.
     */
    suspend fun getCallTypeDispositionConfiguration(
        ticketAssociateValue: TicketAssociateValueEntity,
        ticket: TicketEntity
    ): List<DispositionConfigurationEntity> {
        // Three values are read: attr8 as call type, attr29 as service type and the ticket's
        // subStatus as parent button. A null becomes "", and with '=' in SQL that only matches
        // rows holding an empty string, not rows holding NULL.
        val callType = ticketAssociateValue.attr8 ?: ""
        val serviceType = ticketAssociateValue.attr29 ?: ""
        val parentbutton = ticket.subStatus ?: ""

        // All three conditions must hold, and the '?' order matches the arrayOf order below.
        val query = """
                            SELECT * FROM dispositionConfiguration WHERE  
                            callType = ?
                            AND serviceType = ?
                            AND parentButtonTitle = ?
                        """.trimIndent()
        val dispositionQuery = SimpleSQLiteQuery(query, arrayOf(callType, serviceType, parentbutton))
        return dispositionConfigurationDao.getCallTypeDispositionConfiguration(dispositionQuery)
    }

    suspend fun getRowTicketAssociateValue(ticketId: String, objectId: String): TicketAssociateValueEntity {
        val query = """
                    SELECT * FROM ticketAssociateValue 
                    WHERE associatedWithId = ( SELECT serverId FROM ticket WHERE id = ?) 
                    AND associatedObjectId = ?
                """.trimIndent()
        val dispositionQuery = SimpleSQLiteQuery(query, arrayOf(ticketId, objectId))
        // The query names a table (ticket) and columns the database lacks: the row is read by the ticket's serverId.
        return getTicketAssociateValue(getTicket(ticketId)?.serverId.toString(), objectId)
    }

    /**
     * Runs SQL supplied by the caller after trimIndent, with no bound arguments, so any values
     * must already be written into the text and escaped by the caller.
     */
    suspend fun executeRawQuery(query: String): Boolean {
        return ticketsDao.executeRawQuery(SimpleSQLiteQuery(query.trimIndent()))
    }

    /**
     * Runs the query with no bound arguments and returns one String result, or null.
     */
    suspend fun getStringDataUsingRawQuery(query: String): String? {
        return ticketsDao.getStringDataUsingRawQuery(SimpleSQLiteQuery(query.trimIndent()))
    }

    /**
     * Both values are bound. The server id is matched against the serverTicketId column.
     */
    suspend fun updateFollowUpCount(serverId: String, followUpCount: String): Boolean = ticketsDao.executeRawQuery(
        SimpleSQLiteQuery("UPDATE Tickets SET followUpCount = ? WHERE serverTicketId = ?", arrayOf(followUpCount, serverId))
    )

    /**
     * Stores one draft entity through ticketsDao.
     */
    suspend fun insertDataDrafting(dataDrafting: DataDraftingEntity) = ticketsDao.insertDataDrafting(dataDrafting)
}
