/*
 * Keeps two sets of disposition buttons. One is a tree of DispositionConfigurationEntity rows,
 * read from its parent-0 roots, by parent title or by a query the caller builds. The other is a
 * flat service set that is read whole. Inserts use REPLACE, so reloading either list overwrites
 * rows with matching keys.
 */
package com.crm.kapturefieldservice.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.crm.kapturefieldservice.room.entity.DispositionConfigurationEntity
import com.crm.kapturefieldservice.room.entity.services.ServiceDispositionConfigurationEntity

@Dao
interface DispositionConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDispositionConfiguration(data: ArrayList<DispositionConfigurationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDispositionConfigurationForServices(data: ArrayList<ServiceDispositionConfigurationEntity>)

    /**
     * Returns only rows whose tree_position_parentid is 0, which is the top level of the tree.
     */
    @Query("SELECT * FROM dispositionconfiguration WHERE tree_position_parentid = 0")
    suspend fun getDispositionConfigurationResponse(): List<DispositionConfigurationEntity>

    /**
     * The caller writes the whole SELECT, and its columns must map onto the entity.
     * observedEntities names the table Room watches for this query.
     */
    @RawQuery(observedEntities = [DispositionConfigurationEntity::class])
    suspend fun getCallTypeDispositionConfiguration(queryStr: SimpleSQLiteQuery): List<DispositionConfigurationEntity>

    /**
     * Matches rows by parentButtonTitle, so the argument has to equal a stored title exactly.
     */
    @Query("SELECT * FROM dispositionconfiguration WHERE parentButtonTitle IN (:parentButtonTitle)")
    suspend fun getSubDispositionConfigurationRIP(parentButtonTitle: String): List<DispositionConfigurationEntity>

    /**
     * The service disposition table has no tree: its buttons are all top-level, so every row is
     * returned.
     */
    @Query("SELECT * FROM service_dispositionconfiguration")
    suspend fun getServiceDispositionConfiguration(): List<ServiceDispositionConfigurationEntity>
}
