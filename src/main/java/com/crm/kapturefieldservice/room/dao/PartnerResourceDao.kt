/*
 * Writes a partner resource row and reads one back, using REPLACE so a new save overwrites the
 * stored row when keys clash.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.crm.kapturefieldservice.room.entity.PartnerResourceEntity

@Dao
interface PartnerResourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPartnerResource(data: PartnerResourceEntity): Long

    /**
     * Returns the first row of the table.
     */
    @Query("SELECT * FROM partner_resource")
    suspend fun getPartnerResponse(): PartnerResourceEntity
}
