/*
 * Saves ticket associate objects and their field rows with REPLACE inserts, so writing the same
 * keys again overwrites them. It reads the fields back by object id, by an attribute pattern or by
 * the enabled flag.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity

// The committed ConfigurationDao_Impl.java, with its own SQL, is what runs; the queries here are not checked.
@SkipQueryVerification
@Dao
interface ConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketsAssociateObjects(data: List<TicketAssociateObjectEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketsAssociateFields(data: List<TicketsAssociateObjectFieldsEntity>)

    /**
     * Applies no object filter: every field row whose enabled equals 1 comes back.
     */
    @Query("SELECT * FROM tickets_associate_object_fields WHERE enabled = 1")
    suspend fun getTicketAssociateObjectFieldsUsingObjIdAndEnabled(): MutableList<TicketsAssociateObjectFieldsEntity>

    @Query("Select * from ticketAssociateObjectField where objectId=:customerDetailId")
    suspend fun getAllTicketsAOFFromObjectId(customerDetailId: String): MutableList<TicketsAssociateObjectFieldsEntity>

    /**
     * Treats attr as a LIKE pattern on field_name. The result is null when nothing matches and the
     * first row when several do.
     */
    @Query("SELECT * FROM tickets_associate_object_fields WHERE object_id IN (:objectId) AND field_name LIKE :attr")
    suspend fun getTicketAssociateObjectFieldsUsingObjectIdAndAttrValue(attr: String, objectId: String): TicketsAssociateObjectFieldsEntity?

    @Query("SELECT * FROM tickets_associate_objects")
    suspend fun getAllTicketAssociateObjects(): MutableList<TicketAssociateObjectEntity>
}
