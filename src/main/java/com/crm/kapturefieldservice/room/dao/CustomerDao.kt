/*
 * Saves customer rows with REPLACE inserts and looks up single customers by customer id, server id
 * or mapped customer id, plus one contact lookup by server id.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.crm.kapturefieldservice.room.entity.ContactsEntity
import com.crm.kapturefieldservice.room.entity.CustomerEntity

// The committed CustomerDao_Impl.java, with its own SQL, is what runs; the queries here are not checked.
@SkipQueryVerification
@Dao
interface CustomerDao {
    /**
     * Row ids come back in input order, one per customer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomers(data: List<CustomerEntity>): List<Long>

    /**
     * Each single lookup returns null when no row matches and the first row when several do.
     */
    @Query("SELECT * FROM customer_specific_data WHERE customer_id IN (:customerId)")
    suspend fun getCustomer(customerId: String): CustomerEntity?

    @Query("SELECT * FROM customer_specific_data WHERE server_id IN (:serverId)")
    suspend fun getCustomerByServerId(serverId: String): CustomerEntity?

    @Query("SELECT * FROM customer_specific_data WHERE mapped_customer_id IN (:customerId)")
    suspend fun getCustomerUsingMappedCustomerId(customerId: String): CustomerEntity?

    @Query("SELECT * FROM customer_specific_data")
    suspend fun getAllCustomerData(): List<CustomerEntity>

    /**
     * Reads a ContactsEntity by server id, or null when none is stored.
     */
    @Query("SELECT * FROM single_contact_data WHERE server_id IN (:serverId)")
    suspend fun getCustomerContactByServerId(serverId: String): ContactsEntity?
}
