/*
 * Gathers most of the app's Room reads and writes in one DAO: products, employee stock, the cart
 * (kept in load_data_from_server), scanned QR rows, complaint, defect and repair lookups, sync
 * flags, StockData and BOM rows. Every @Insert uses REPLACE, so saving a row with an existing key
 * overwrites it instead of failing. Many lookups bind one string to IN (...), which then acts as
 * plain equality. Every call suspends, so it runs from a coroutine, and update-by-key calls only
 * touch rows that an earlier insert created.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.SkipQueryVerification
import androidx.sqlite.db.SimpleSQLiteQuery
import com.crm.kapturefieldservice.api.data.model.stock.StockData
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.ContactsEntity
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.MappedImagesEntity
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.PurchaseOrderList
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.room.entity.StockDataEntity
import com.crm.kapturefieldservice.room.entity.SyncStatusEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity

@Dao
interface CommonDao {
    /**
     * REPLACE deletes any row whose primary or unique key clashes and inserts the new one. The
     * returned row ids follow the input order, one per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(data: List<ProductEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSingleProductEntity(data: ProductEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(data: List<ContactsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmployeeProductStock(data: List<EmployeeProductStockEntity>): List<Long>

    /**
     * Removes every product row with that server id; an id that is not stored changes nothing.
     */
    @Query("DELETE FROM products WHERE server_id = :serverId")
    suspend fun deleteSingleProductEntity(serverId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSingleEmployeeProductStock(data: EmployeeProductStockEntity)

    /**
     * Sync rows must be inserted here before updateSyncStatusData can change them. That update
     * matches on sync_name and touches nothing when the name is absent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSyncStatusData(data: SyncStatusEntity)

    /**
     * The cart lives in load_data_from_server, and the update and delete calls below find cart
     * rows by product_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOneCartItem(data: CartItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartItem(data: List<CartItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNatureOfComplaint(data: List<NatureOfComplaint>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmployees(data: List<EmployeeEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStockData(data: StockDataEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMappedImages(data: List<MappedImagesEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBomMaster(data: List<BomMasterEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPurchaseOrderList(data: List<PurchaseOrderList>)

    /**
     * Empties the whole cart table, whereas deleteOneCartItem below removes only one product's
     * rows.
     */
    @Query("DELETE FROM load_data_from_server")
    suspend fun deleteCartItems()

    @Query("DELETE FROM load_data_from_server WHERE product_id = :productId")
    suspend fun deleteOneCartItem(productId: String)

    /**
     * Quantity is bound as text. Only rows with the given product_id change, and nothing changes
     * when that product is not in the cart.
     */
    @Query("UPDATE load_data_from_server SET quantity= :quantity WHERE product_id = :productId")
    suspend fun updateOneCartItem(quantity: String, productId: String)

    /**
     * Room stores the Boolean as 1 or 0.
     */
    @Query("UPDATE load_data_from_server SET spare_foc = :spareFoc WHERE product_id = :productId")
    suspend fun updateSingleCartItemSpareFoc(spareFoc: Boolean, productId: String)

    @Query("SELECT * FROM load_data_from_server WHERE product_id = :productId")
    suspend fun getSingleCartItemFromProductId(productId: String): CartItemEntity

    /**
     * Sorts by id descending and keeps one row, so it returns the cart row with the largest id.
     */
    @Query("SELECT * FROM load_data_from_server ORDER BY id DESC LIMIT 1")
    suspend fun getLastCartItem(): CartItemEntity

    @Query("SELECT * FROM load_data_from_server")
    suspend fun getCartItems(): List<CartItemEntity>

    /**
     * Runs the same query as getCartItems.
     */
    @Query("SELECT * FROM load_data_from_server")
    suspend fun getAllCartItems(): List<CartItemEntity>

    @Query("SELECT * FROM qr_model")
    suspend fun getQrDataFromDataBase(): List<QrValueEntity>

    /**
     * A single string binds one value, so IN here matches only that exact code. Null when the code
     * is not stored.
     */
    @Query("SELECT * FROM qr_model WHERE qr_code IN (:uniqueQrValue)")
    suspend fun checkIsQrExist(uniqueQrValue: String): QrValueEntity?

    @Query("SELECT * FROM employee_data")
    suspend fun getAllEmployee(): List<EmployeeEntity>

    /**
     * A single bound string turns IN into a plain equality test on employee_id.
     */
    @Query("SELECT * FROM employee_data WHERE employee_id IN (:id)")
    suspend fun getEmployee(id: String): EmployeeEntity

    /**
     * When several rows carry this type code, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM products WHERE product_type='ZFRT'")
    suspend fun getAllFERTProductsWithSkuCode(): ProductEntity

    /**
     * Has the same single-row behaviour as the method above, for a different literal type code.
     */
    @Query("SELECT * FROM products WHERE product_type='HALB'")
    suspend fun getAllHALBProductsWithProductId(): ProductEntity

    @SkipQueryVerification // no table single_product_entity
    @Query("SELECT * FROM single_product_entity WHERE product_type='ZFRT'")
    suspend fun getAllFERTProductsWithProductId(): ProductEntity

    @Query("SELECT * FROM products")
    suspend fun getAllProducts(): List<ProductEntity>

    @Query("SELECT * FROM mapped_images_data")
    suspend fun getAllMappedImages(): List<MappedImagesEntity>

    @Query("SELECT * FROM bom_master")
    suspend fun getAllBomMasterData(): List<BomMasterEntity>

    @SkipQueryVerification // one column read into NatureOfComplaint
    @Query("SELECT nature_of_complaint FROM nature_of_complaint_data WHERE productId = :productId")
    suspend fun getNOCData(productId: String): List<NatureOfComplaint>

    /**
     * Returns null when no employee row has that id.
     */
    @Query("SELECT designation FROM employee_data WHERE employee_id = :employeeId")
    suspend fun getEmployeeDesignationUsingEmployeeId(employeeId: String): String?

    @Query("SELECT * FROM products WHERE product_code IN (:skuCode) AND product_type IN (:productType)")
    suspend fun getAllProductsWithProductIdAndProductType(skuCode: String, productType: String): List<ProductEntity>

    @SkipQueryVerification // child_employee holds the parent's id
    @Query("SELECT child_employee FROM employee_data WHERE employee_id IN (:empID)")
    suspend fun getParentOfEmpId(empID: Int?): Int?

    @Query("SELECT stock FROM employee_product_stock WHERE employee_id IN (:empID) AND sku_code =(:skuCode) AND productId=(:productId)")
    suspend fun getStockOfParentEmpIdFromEmployeeProductStock(empID: String, productId: Int?, skuCode: String): Int?

    @Query("DELETE FROM qr_model")
    suspend fun deleteQrDataFromDataBase()

    /**
     * Deletes only rows with this exact code, unlike deleteQrDataFromDataBase above, which clears
     * the table.
     */
    @Query("DELETE FROM qr_model WHERE qr_code = :qrValue")
    suspend fun deleteSingleQrDataFromDataBase(qrValue: String)

    /**
     * Returns null when no product has that server id, and the first row when several do.
     * getProductsFromServerId below returns them all.
     */
    @Query("SELECT * FROM products WHERE server_id IN (:serverId)")
    suspend fun getSingleProductsFromServerId(serverId: String): ProductEntity?

    @Query("SELECT * FROM products WHERE server_id IN (:serverId)")
    suspend fun getProductsFromServerId(serverId: String): List<ProductEntity>

    /**
     * Does the same lookup as getProductsFromServerId, narrowed to one literal product type.
     */
    @Query("SELECT * FROM products WHERE server_id IN (:serverId) AND product_type='ZSPR'")
    suspend fun getProductsFromServerIdForSparePartRequest(serverId: String): List<ProductEntity>

    @Query("SELECT * FROM products WHERE product_type='ZSPR'")
    suspend fun getSparePartRequestDataTypeB(): List<ProductEntity>

    /**
     * Removes every stock row for that employee whose product_name equals the argument.
     */
    @Query("DELETE FROM employee_product_stock WHERE employee_id IN (:employeeId) AND product_name =(:productName)")
    suspend fun deleteEmployeeProductStock(productName: String, employeeId: String)

    /**
     * Matches on employee, product name and SKU together, and returns the first matching row.
     */
    @Query("SELECT * FROM employee_product_stock WHERE product_name IN (:name) AND sku_code =(:skuCode) AND employee_id IN (:employeeId)")
    suspend fun getEmployeeProductStockBasedOnProductNameAndSKUCode(employeeId: String, name: String, skuCode: String): EmployeeProductStockEntity

    @SkipQueryVerification // one column read as String
    @Query("SELECT nature_of_complaint FROM nature_of_complaint_data WHERE productId = :productId")
    suspend fun natureOFComplaintStrings(productId: String): List<String>

    @SkipQueryVerification // one column read as String
    @Query("SELECT keyValue FROM defect_code_data WHERE keyCode = :nocString AND productId = :productId")
    suspend fun defectedCodeStrings(nocString: String, productId: String): List<String>

    @SkipQueryVerification // one column read as String
    @Query("SELECT repairTypeCode FROM repair_code_data WHERE keyCode = :defectedCode AND productId = :productId")
    suspend fun repairType(defectedCode: String, productId: String): List<String>

    @Query("SELECT * FROM nature_of_complaint_data")
    suspend fun getAllNatureOfComplaint(): List<NatureOfComplaint>

    /**
     * DISTINCT folds repeats: two rows with defectCode D1 for the same complaint and product yield
     * a single D1. A value from this list can be passed to nocRepairTypes, which filters on
     * defectCode.
     */
    @Query("SELECT DISTINCT defectCode FROM nature_of_complaint_data WHERE nature_of_complaint = :nocString AND productId = :productId")
    suspend fun nocDefectCodes(nocString: String, productId: String): List<String>

    /**
     * Matches only on defectCode and productId, so it gathers repair types across every complaint
     * that shares that defect code.
     */
    @Query("SELECT DISTINCT repairType FROM nature_of_complaint_data WHERE defectCode = :defectedCode AND productId = :productId")
    suspend fun nocRepairTypes(defectedCode: String, productId: String): List<String>

    /**
     * LIMIT 1 keeps the first matching field; the result is null when the object has no such
     * column.
     */
    @Query("SELECT serializedValue FROM ticketAssociateObjectField WHERE columnName = :attr AND objectId = :objectId LIMIT 1")
    suspend fun getSerializedValueFromTicketAssociateObjectFields(attr: String, objectId: String): String?

    @Query("SELECT serializedValue FROM ticketAssociateObjectField WHERE objectId = :id AND displayName = :repairOrDefectCode LIMIT 1")
    suspend fun getRepairOrSectionOrDefectCode(id: String, repairOrDefectCode: String): String?

    @Query("SELECT * FROM products WHERE product_type IN (:productType)")
    suspend fun getProductsFromProductType(productType: String): List<ProductEntity>

    /**
     * NOT IN with one bound value excludes the row whose server_id equals parentId. Rows with a
     * NULL server_id drop out too, because NOT IN gives NULL for them. Example: parentId "12"
     * keeps rows 10 and 11 but not 12.
     */
    @Query("SELECT * FROM products WHERE product_type IN (:productType) AND server_id NOT IN (:parentId)")
    suspend fun getProductsFromProductTypeWithParentId(productType: String, parentId: String): List<ProductEntity>

    /**
     * Changes only the sync_status flag of the matching row; its other columns keep their values.
     */
    @Query("UPDATE SYNC_STATUS_DATA SET sync_status= :dbSync WHERE sync_name = :syncName")
    suspend fun updateSyncStatusData(dbSync: Boolean, syncName: String)

    @Query("SELECT * FROM SYNC_STATUS_DATA")
    suspend fun getSyncStatusData(): List<SyncStatusEntity>

    /**
     * Expects one row per sync_name; if several share a name, the first one returned is used.
     */
    @Query("SELECT * FROM SYNC_STATUS_DATA WHERE sync_name = :syncName")
    suspend fun getSyncStatusDataFromName(syncName: String): SyncStatusEntity

    /**
     * With one bound string, only that employee's stock rows are returned.
     */
    @Query("SELECT * FROM employee_product_stock WHERE employee_id IN (:employeeId)")
    suspend fun getAllCurrentEmployeeProductStock(employeeId: String): List<EmployeeProductStockEntity>

    /**
     * Room expands the list into one placeholder per element, and each value is compared with
     * product_name. An empty list gives IN (), which matches no row.
     */
    @Query("SELECT * FROM employee_product_stock WHERE product_name IN (:productIds) AND employee_id IN (:employeeId)")
    suspend fun getEmployeeProductStock(productIds: ArrayList<String>, employeeId: String): List<EmployeeProductStockEntity>

    @Query("SELECT * FROM employee_product_stock")
    suspend fun getAllEmployeeProductStock(): List<EmployeeProductStockEntity>

    @SkipQueryVerification // no column child_employee in employee_data
    @Query("SELECT * FROM employee_data WHERE child_employee IN (:employeeId)")
    suspend fun getAllChildEmployees(employeeId: String): List<EmployeeEntity>

    @SkipQueryVerification // no table customer_specific_data (CustomerDao_Impl uses customerData)
    @Query("SELECT * FROM customerData")
    suspend fun getAllCustomersFromCustomerData(): List<CustomerEntity>

    /**
     * The argument is a LIKE pattern. Without % or _ it matches only equal text (ignoring ASCII
     * case), so a caller who wants partial matches must add the wildcards.
     */
    @Query("SELECT * FROM TicketAssociateValue WHERE Attribute2 LIKE :objectId")
    suspend fun getAllCustomersFromTicketAssociateValue(objectId: String): List<TicketAssociateValueEntity>

    /**
     * Sets Attribute6 only where both associateWith and SharedResourceDetailAdapter match; the
     * other attributes stay as they are.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute6 = :updateAppointmentDate WHERE associateWith = :objectId AND SharedResourceDetailAdapter = :associatedWithId")
    suspend fun updateTicketAssociateValuesAttr6(updateAppointmentDate: String, objectId: String, associatedWithId: String)

    /**
     * Shares its name with the sync-status update above, and Kotlin picks between them by argument
     * types. Int plus String sets Stock in StockData.
     */
    @SkipQueryVerification // Stock is a text column; the Int is stored as text
    @Query("UPDATE StockData SET Stock = :stock WHERE SkuCode = :skuCode")
    suspend fun updateSyncStatusData(stock: Int, skuCode: String)

    // The update above targets StockData; the scanned rows keep their stock in qr_model.
    @Query("UPDATE qr_model SET stock = :stock WHERE skuCode = :skuCode")
    suspend fun updateQrStock(stock: Int, skuCode: String)

    /**
     * When the new row's key clashes with a stored one, REPLACE overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQrData(qrData: QrValueEntity)

    /**
     * The argument named productName is compared with ProductName. Returns null when no
     * stock row matches.
     */
    @SkipQueryVerification // read into StockData, which is not an entity
    @Query("SELECT * FROM StockData WHERE ProductName IN (:productName) AND SkuCode IN (:skuCode)")
    suspend fun getStockDataUsingSKUCodeAndProductName(skuCode: String, productName: String): StockData?

    @RawQuery(observedEntities = [StockDataEntity::class])
    suspend fun updateStockData(queryStr: SimpleSQLiteQuery): StockData?

    @SkipQueryVerification // no table stock_data (StockDataEntity is StockData)
    @Query("SELECT * FROM stock_data")
    suspend fun getAllStockData(): List<StockDataEntity>

    // getAllStockData above names a table stock_data; the stock screen reads the entity's own table.
    @Query("SELECT * FROM StockData WHERE SkuCode = :skuCode AND ProductName = :productName")
    suspend fun getStockDataRow(skuCode: String, productName: String): StockDataEntity?

    @Query("SELECT * FROM StockData")
    suspend fun getAllStockDataRows(): List<StockDataEntity>

    /**
     * Matches sub_comp_code against fgCode and comp_code against partCode, and returns null when
     * no BOM row has both.
     */
    @Query("SELECT * FROM bom_master WHERE sub_comp_code IN (:fgCode) AND comp_code IN (:partCode)")
    suspend fun getBomMasterDataUsingFgCodeAndPartCode(fgCode: String, partCode: String): BomMasterEntity?

    @Query("SELECT * FROM products WHERE product_code IN (:skuCode) LIMIT 1")
    suspend fun getProductBySkuCode(skuCode: String): ProductEntity

    /**
     * SQLite turns numeric text into a number for the subtraction, so stock 10 with quantity "3"
     * leaves 7. Every row matching both sku_code and employee_id is reduced.
     */
    @Query("UPDATE employee_product_stock SET stock = stock - :quantity WHERE sku_code = :skuCode AND employee_id = :employeeId")
    suspend fun deductLocalStock(quantity: String, skuCode: String, employeeId: String)
}
