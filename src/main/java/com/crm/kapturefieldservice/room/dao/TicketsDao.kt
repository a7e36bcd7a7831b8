/*
 * Declares the Room data-access methods for tickets and the tables around them; Room generates the
 * implementation and runs each suspend method's SQL off the calling coroutine. Tickets are
 * addressed by three different keys (local id, ticketNumber and serverTicketId), so a caller must
 * pass the key that the chosen method filters on. TicketAssociateValue rows are addressed by the
 * pair of columns SharedResourceDetailAdapter and associateWith, and many methods below each
 * rewrite one or several Attribute or textArea columns of every row matching that pair. Other
 * methods read or write sub-status lists, dispositions, products, appointment schedules, drafts
 * keyed by ticketNumber and formKey, and purchase orders. Several RawQuery methods run SQL that
 * the caller builds itself as a SimpleSQLiteQuery.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.crm.kapturefieldservice.room.entity.AppointmentScheduleEntity
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.PurchaseOrderList
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketDispositionEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketSubStatusListEntity

@Dao
interface TicketsDao {
    /**
     * Removes every row of Tickets with no filter.
     */
    @Query("DELETE FROM Tickets")
    suspend fun deleteFromTickets()

    /**
     * REPLACE means a ticket whose primary key already exists has its old row deleted and the new
     * one inserted, so a re-sync overwrites local edits to that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicket(data: TicketEntity)

    /**
     * Looks up by the local id column, not by ticketNumber or serverTicketId.
     */
    @Query("SELECT * FROM Tickets Where id = :ticketId")
    suspend fun getTicket(ticketId: String): TicketEntity

    /**
     * Writes the fixed values 'Completed' and 'none' and takes no status argument, so every call
     * marks the ticket finished and unassigned.
     */
    @Query("UPDATE Tickets SET ticketStatus = 'Completed', assignedTo = 'none' WHERE id = :ticketId")
    suspend fun updateTicketStatus(ticketId: String)

    /**
     * Both columns are always written, so passing null for either stores NULL rather than keeping
     * the old value.
     */
    @Query("UPDATE Tickets SET ticketSubStatus = :subStatus, assignedTo = :assignedTo WHERE id = :ticketId")
    suspend fun updateTicketSubStatus(assignedTo: String?, subStatus: String?, ticketId: String)

    /**
     * Same column as updateTicketCheckInSubStatusFromTicketNumber, but the row is chosen by the
     * local id.
     */
    @Query("UPDATE Tickets SET ticketIsCheckIn = :checkIn WHERE id = :ticketId")
    suspend fun updateTicketCheckInSubStatus(checkIn: Boolean, ticketId: String)

    /**
     * Same update as updateTicketCheckInSubStatus, with the row chosen by ticketNumber instead.
     */
    @Query("UPDATE Tickets SET ticketIsCheckIn = :checkIn WHERE ticketNumber = :ticketNumber")
    suspend fun updateTicketCheckInSubStatusFromTicketNumber(checkIn: Boolean, ticketNumber: String)


    /**
     * Keyed by serverTicketId, so it only reaches tickets that carry the server's id.
     */
    @Query("UPDATE Tickets SET ticketEndTime = :endTime WHERE serverTicketId = :serverId")
    suspend fun updateEndTimeOfTicket(endTime: String, serverId: String)



    /**
     * Sets ticketAppointmentDate for the ticket with this serverTicketId.
     */
    @Query("UPDATE Tickets SET ticketAppointmentDate = :appointmentDate WHERE serverTicketId = :serverId")
    suspend fun updateTicketAppointmentDate(appointmentDate: String, serverId: String)

    /**
     * Writes the endTime argument into ticketAppointmentDate, the same column
     * updateTicketAppointmentDate sets; ticketEndTime is not touched here.
     */
    @Query("UPDATE Tickets SET ticketAppointmentDate = :endTime WHERE serverTicketId = :serverId")
    suspend fun updateTicketAppointmentDateInEndTime(endTime: String, serverId: String)

    /**
     * Deletes by ticketNumber; rows in other tables with the same ticketNumber stay unless deleted
     * separately, e.g. through deleteAppointmentSchedule.
     */
    @Query("DELETE FROM Tickets Where ticketNumber = :ticketNumber")
    suspend fun deleteATicket(ticketNumber: String)

    @Query("SELECT * FROM Tickets")
    suspend fun getTickets(): List<TicketEntity>

    /**
     * A null ticketNumber binds as NULL, and "= NULL" matches no row in SQL.
     */
    @Query("SELECT * FROM Tickets WHERE ticketNumber = :ticketNumber")
    suspend fun getTicketUsingTicketNumber(ticketNumber: String?): TicketEntity

    /**
     * Returns one row id per list element, in list order; REPLACE applies to each element on its
     * own.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTickets(data: List<TicketEntity>): List<Long>

    /**
     * Needs both ticketSubStatus equal to 'CHECKED_IN' and the ticketIsCheckIn flag to equal the
     * argument; when several rows match, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM Tickets Where ticketSubStatus = 'CHECKED_IN' AND ticketIsCheckIn = :checkedIn")
    suspend fun getCurrentCheckedInSingleTicket(checkedIn: Boolean): TicketEntity

    /**
     * Same filter as getCurrentCheckedInSingleTicket, but returns all matches, an empty list when
     * none.
     */
    @Query("SELECT * FROM Tickets Where ticketSubStatus = 'CHECKED_IN' AND ticketIsCheckIn = :checkedIn")
    suspend fun getCurrentCheckedInTickets(checkedIn: Boolean): List<TicketEntity>

    /**
     * A null ticketNumber matches no row, so nothing is updated.
     */
    @Query("UPDATE Tickets SET ticketOnHold = :ticketOnHold WHERE ticketNumber = :ticketNumber")
    suspend fun updateIsTicketOnHold(ticketOnHold: Boolean, ticketNumber: String?)


    /**
     * Looks up by the server-side id, the key used by the end-time and appointment-date updates
     * above.
     */
    @Query("SELECT * FROM Tickets Where serverTicketId = :serverId")
    suspend fun getTicketFromServerID(serverId: String): TicketEntity


    /**
     * Inserts the whole list, replacing any row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketDisposition(data: List<TicketDispositionEntity>)


    /**
     * Same REPLACE rule as the disposition insert; getTicketSubStatusListTableData reads these
     * rows back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketSubStatusList(data: List<TicketSubStatusListEntity>)

    @Query("SELECT * FROM TicketSubStatusList")
    suspend fun getTicketSubStatusListTableData(): List<TicketSubStatusListEntity>


    /**
     * Attachments are held as one string column per ticket; this overwrites it whole, and
     * getAttachedImages reads it back.
     */
    @Query("UPDATE Tickets SET attachments = :updateImagesString WHERE ticketNumber = :ticketNumber")
    suspend fun updateAttachedImages(updateImagesString: String, ticketNumber: String?)


    /**
     * Matches columns SharedResourceDetailAdapter and associateWith, like the TicketAssociateValue
     * methods below.
     */
    @Query("SELECT * FROM TicketAssociateValue WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun getTicketAssociateValue(associateWithId: String, associateObjectId:String): TicketAssociateValueEntity



    /**
     * Returns null when no associate object has this id.
     */
    @Query("SELECT * FROM ticketAssociateObject WHERE id = :objectId")
    suspend fun getTicketAssociateObjectFromObjectId(objectId: String): TicketAssociateObjectEntity?

    @Query("SELECT * FROM ticketAssociateObject WHERE displayName = :displayName")
    suspend fun getTicketAssociateObjectFromDisplayName(displayName: String): TicketAssociateObjectEntity?


    @Query("SELECT * FROM Tickets WHERE assignedTo = :loggedInEmpId")
    suspend fun getAssignedTickets(loggedInEmpId: String?): List<TicketEntity>

    /**
     * The caller writes the full SQL and bind arguments; the result must have the Tickets columns
     * for Room to build each TicketEntity, and observedEntities names Tickets as the table this
     * query reads.
     */
    @RawQuery(observedEntities = [TicketEntity::class])
    suspend fun getFilterAssignedTickets(queryStr: SimpleSQLiteQuery): List<TicketEntity>


    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketAssociateValue(data: TicketAssociateValueEntity): Long


    /**
     * Takes a TicketAssociateValueEntity and matches it by its primary key; when no row has that
     * key, nothing changes.
     */
    @Update
    suspend fun updateTicketAssociateObject(ticketAssociateValueEntity: TicketAssociateValueEntity)

    /**
     * Same filter as getTicketAssociateValue, returning every matching row, or an empty list when
     * none match.
     */
    @Query("SELECT * FROM TicketAssociateValue WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun getTicketAssociateValues(associateWithId: String, associateObjectId:String): List<TicketAssociateValueEntity>


    /**
     * Each element is inserted with REPLACE on its primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketsAssociateValues(data: List<TicketAssociateValueEntity>)


    /**
     * Removes only the rows matching both columns of the pair, unlike the next method, which
     * matches on associateWith alone.
     */
    @Query("DELETE FROM TicketAssociateValue WHERE SharedResourceDetailAdapter = :associatedWithId And associateWith = :associatedObjectId")
    suspend fun deleteAllTicketAssociateValues(associatedWithId: String, associatedObjectId: String)
    /**
     * Parameter associateObjectId is compared with column associateWith.
     */
    @Query("DELETE FROM TicketAssociateValue WHERE associateWith = :associateObjectId")
    suspend fun deleteAllTicketAssociateValuesWithAssociateObjectId(associateObjectId: String)


    /**
     * From here on, each single-column update rewrites that column on every row matching the pair;
     * null writes NULL, and a pair with no rows changes nothing.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute5 = :attr5 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValueForAttr5(associateWithId: String, associateObjectId: String, attr5: String?)

    @Query("UPDATE TicketAssociateValue SET Attribute3 = :attr3 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr3(associateWithId: String, associateObjectId: String, attr3: String?)

    @Query("UPDATE TicketAssociateValue SET Attribute4 = :attr4 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr4(associateWithId: String, associateObjectId: String, attr4: String?)


    @Query("UPDATE TicketAssociateValue SET Attribute7 = :attr7 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr7(associateWithId: String, associateObjectId: String, attr7: String?)

    @Query("UPDATE TicketAssociateValue SET Attribute6 = :attr6 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr6(associateWithId: String, associateObjectId: String, attr6: String?)

    @Query("UPDATE TicketAssociateValue SET Attribute8 = :attr8 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr8(associateWithId: String, associateObjectId: String, attr8: String?)

    /**
     * Returns the number of rows changed, so a caller can tell 0, no row for this pair, from a
     * real update.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute9 = :attr9 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr9(associateWithId: String, associateObjectId: String, attr9: String?): Int

    /**
     * Returns the changed-row count, like updateTicketAssociateForAttr9.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute12 = :attr12 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr12(
        associateWithId: String,
        associateObjectId: String,
        attr12: String?
    ): Int


    /**
     * Writes six columns (1, 8, 4, 5, 3, 19) in one statement, so the columns cannot end up half
     * updated; any null argument clears its column.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute1 = :attr1 , Attribute8 = :attr8 , Attribute4 = :attr4 , Attribute5 = :attr5 , Attribute3 = :attr3 , Attribute19 = :attr19 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValuesForExchangeDetails(attr1:String?, attr8:String?, attr4:String?, attr5:String?, attr3:String?, attr19:String?, associateWithId: String, associateObjectId: String)


    /**
     * Sets Attribute1 through Attribute12 together; every one is overwritten, so a caller changing
     * one value must pass the current values for the rest.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute1 = :attr1 , Attribute2 = :attr2 , Attribute3 = :attr3 , Attribute4 = :attr4 , Attribute5 = :attr5 , Attribute6 = :attr6 , Attribute7 = :attr7 , Attribute8 = :attr8 , Attribute9 = :attr9 , Attribute10 = :attr10 , Attribute11 = :attr11 , Attribute12 = :attr12 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValuesForUnderObservation(
        associateWithId: String, associateObjectId: String, attr1: String?, attr2: String?, attr3: String?,
        attr4: String?, attr5: String?, attr6: String?, attr7: String?, attr8: String?, attr9: String?,
        attr10: String?, attr11: String?, attr12: String?
    )

    /**
     * Writes only Attribute29 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute29 = :attr29 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr29(associateWithId: String, associateObjectId: String, attr29: String?)


    /**
     * Writes only Attribute15 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute15 = :attr15 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValueForAttr15(associateWithId: String, associateObjectId: String, attr15: String?)

    /**
     * Runs the same SQL as updateTicketAssociateForAttr17; either name gives the same result.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute17 = :attr17  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateFinalRepairTypeTicketAssociateForAttr17(
        associateWithId: String, associateObjectId: String, attr17: String?
    )

    @Query("UPDATE TicketAssociateValue SET Attribute17 = :attr17  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr17(
        associateWithId: String, associateObjectId: String, attr17: String?
    )

    /**
     * Writes only Attribute18 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute18 = :attr18  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr18(
        associateWithId: String, associateObjectId: String, attr18: String?
    )


    /**
     * Writes only Attribute20 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute20 = :attr20  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr20(
        associateWithId: String, associateObjectId: String, attr20: String?
    )


    /**
     * Writes only Attribute22 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute22 = :attr22  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr22(
        associateWithId: String, associateObjectId: String, attr22: String?
    )


    /**
     * Writes Attribute23 and Attribute24 in one statement; updateTicketAssociateForAttr24 changes
     * Attribute24 alone.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute23 = :attr23 , Attribute24 = :attr24 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValuesForAttr23AndAttr24(associateWithId: String, associateObjectId: String, attr23: String?, attr24: String?)

    /**
     * Writes only Attribute24, leaving Attribute23 as it is.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute24 = :attr24 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr24(
        associateWithId: String, associateObjectId: String, attr24: String?
    )


    /**
     * Writes Attribute25 and Attribute26 together for the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute25 = :attr25 , Attribute26 = :attr26 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValuesForAttr25AndAttr26(associateWithId: String, associateObjectId: String, attr25: String?, attr26: String?)


    /**
     * Writes only Attribute30 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute30 = :attr30 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr30(associateWithId: String, associateObjectId: String, attr30: String?)

    /**
     * Writes only Attribute11, which the under-observation update also sets.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute11 = :attr11 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr11(associateWithId: String, associateObjectId: String, attr11: String?)

    /**
     * Writes only Attribute16 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute16 = :attr16 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr16(associateWithId: String, associateObjectId: String, attr16: String?)

    /**
     * Writes only Attribute10 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute10 = :attr10 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr10(associateWithId: String, associateObjectId: String, attr10: String?)

    /**
     * Writes only Attribute14 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute14 = :attr14 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr14(associateWithId: String, associateObjectId: String, attr14: String?)

    /**
     * Writes only Attribute1, which the exchange, under-observation and QR updates also set.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute1 = :attr1 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr1(associateWithId: String, associateObjectId: String, attr1: String?)

    /**
     * Returns the changed-row count, as the Attribute9 and Attribute12 updates do.
     */
    @Query("UPDATE TicketAssociateValue SET Attribute2 = :attr2  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForAttr2(associateWithId: String, associateObjectId: String, attr2: String?): Int

    /**
     * The textArea columns are separate from the Attribute columns and follow the same pair
     * filter.
     */
    @Query("UPDATE TicketAssociateValue SET textArea1 = :textArea1  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForTextArea1(associateWithId: String, associateObjectId: String, textArea1: String?)

    /**
     * Writes only textArea3 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET textArea3 = :textArea3  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForTextArea3(associateWithId: String, associateObjectId: String, textArea3: String?)

    /**
     * Writes only textArea4 on the rows matching the pair.
     */
    @Query("UPDATE TicketAssociateValue SET textArea4 = :textArea4  WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateForTextArea4(associateWithId: String, associateObjectId: String, textArea4: String?)

    /**
     * Returns the raw stored attachments string that updateAttachedImages writes.
     */
    @Query("SELECT attachments FROM Tickets WHERE ticketNumber = :ticketNumber")
    suspend fun getAttachedImages(ticketNumber: String): String

    /**
     * Reads the Products table, keyed by server_id. Null when no product has that id.
     */
    @Query("SELECT * FROM Products WHERE server_id = :serverId")
    suspend fun getProduct(serverId: String): ProductEntity?

    @Query("UPDATE TicketAssociateValue SET Attribute1 = :attr1 , Attribute2 = :attr2 , Attribute3 = :attr3 , Attribute4 = :attr4 , Attribute5 = :attr5 , Attribute6 = :attr6 WHERE SharedResourceDetailAdapter = :associateWithId AND associateWith = :associateObjectId")
    suspend fun updateTicketAssociateValuesForQRDetail(attr1:String, attr2:String, attr3:String, attr4:String, attr5:String, attr6:String , associateWithId: String, associateObjectId: String)

    /**
     * Deletes every row in partner_resource; there is no filter.
     */
    @Query("DELETE FROM partner_resource")
    suspend fun deletePartnerResourceValues()

    /**
     * Reads the schedule row by its primary key, ticketNumber.
     */
    @Query("SELECT * FROM AppointmentScheduleTable WHERE ticketNumber = :ticketNumber")
    suspend fun getCurrentTicketAppointmentData(ticketNumber: String): AppointmentScheduleEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAppointmentScheduleOfTicket(currentAppointmentSchedule: AppointmentScheduleEntity)

    /**
     * Removes the schedule for one ticket by its primary key.
     */
    @Query("DELETE FROM AppointmentScheduleTable WHERE ticketNumber = :ticketNumber")
    suspend fun deleteAppointmentSchedule(ticketNumber: String)

    /**
     * The caller supplies the whole statement and its bind arguments.
     */
    @RawQuery(observedEntities = [TicketAssociateValueEntity::class])
    suspend fun updateTicketAssociateAttrValue(queryStr: SimpleSQLiteQuery): Boolean

    /**
     * Runs a caller-built statement; observedEntities names Tickets.
     */
    @RawQuery(observedEntities = [TicketEntity::class])
    suspend fun executeRawQuery(queryStr: SimpleSQLiteQuery): Boolean

    /**
     * A draft is found by the pair ticketNumber and formKey; null is returned when none exists,
     * and a null argument matches nothing.
     */
    @Query("SELECT * FROM DataDraftingTable WHERE ticketNumber = :ticketNumber  And formKey = :formKey")
    suspend fun getDataDraftingUsingTicketNumberAndFormKey(
        ticketNumber: String?,
        formKey: String?
    ): DataDraftingEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataDrafting(dataDrafting: DataDraftingEntity): Long


    /**
     * Returns one row id per draft, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataDraftingList(dataDraftingList: List<DataDraftingEntity>): List<Long>


    /**
     * Returns how many drafts were rewritten; 0 means no draft exists for this ticketNumber and
     * formKey.
     */
    @Query("UPDATE DataDraftingTable SET jobDoneDataJsonString = :jobDoneDataJsonString WHERE ticketNumber = :ticketNumber And formKey = :formKey")
    suspend fun updateDataDraftingUsingTicketNumberAndFormKey(
        ticketNumber: String?,
        jobDoneDataJsonString: String?,
        formKey: String?
    ): Int

    /**
     * Filters on ticketNumber only, so every draft of that ticket, across all formKeys, gets the
     * same isEditTable value.
     */
    @Query("UPDATE DataDraftingTable SET isEditTable = :isEditTable WHERE ticketNumber = :ticketNumber")
    suspend fun updateDataDraftingIsEditableUsingTicketNumberAndFormKey(
        ticketNumber: String?,
        isEditTable: Boolean
    ): Int

    /**
     * Returns all drafts of the ticket, or an empty list.
     */
    @Query("SELECT * FROM DataDraftingTable WHERE ticketNumber = :ticketNumber")
    suspend fun getDataDraftingUsingTicketNumber(ticketNumber: String?): List<DataDraftingEntity>

    /**
     * The caller's query must yield a single text value, which Room maps to the String result.
     */
    @RawQuery(observedEntities = [DataDraftingEntity::class])
    suspend fun getStringDataUsingRawQuery(queryStr: SimpleSQLiteQuery): String

    /**
     * Reads every purchase order with no filter.
     */
    @Query("SELECT * FROM PurchaseOrderList")
    suspend fun getAllPurchaseOrderList(): List<PurchaseOrderList>


    /**
     * Removes every draft row with no filter.
     */
    @Query("DELETE FROM DataDraftingTable ")
    suspend fun deleteDraftDataTable()

    /**
     * The caller's query must select TicketAssociateValue columns so that Room can build the
     * entity from them.
     */
    @RawQuery(observedEntities = [TicketAssociateValueEntity::class])
    suspend fun getRowTicketAssociateValue(queryStr: SimpleSQLiteQuery): TicketAssociateValueEntity

}
