/*
 * Defines the app's Room database. The entity list fixes which tables exist, and the version
 * number tags that schema. Three converters let Room store field types it cannot hold directly.
 * Six abstract accessors hand out the DAOs through which the rest of the app reads and writes.
 * Room supplies the implementation of this abstract class and of each DAO, so callers get DAOs
 * from a built database instance.
 */
package com.crm.kapturefieldservice.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.crm.kapturefieldservice.room.converator.*
import com.crm.kapturefieldservice.room.dao.CommonDao
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.dao.CustomerDao
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao
import com.crm.kapturefieldservice.room.dao.TicketsDao
import com.crm.kapturefieldservice.room.entity.*
import com.crm.kapturefieldservice.room.entity.services.*
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Every listed class becomes a table. Adding, removing or changing one alters the schema, and Room
 * checks version against the number stored in the on-disk file when it opens it. A schema change
 * therefore needs a raised version and a migration path.
 */
@Database(
    entities = [PartnerResourceEntity::class, ProductEntity::class, QrValueEntity::class, ContactsEntity::class,
        ProductStockEntity::class, CartItemEntity::class, TicketsEntity::class, EmployeeProductStockEntity::class,
        NatureOfComplaint::class, DefectCode::class, SectionCode::class, RepairCode::class, CustomerEntity::class,
        EmployeeEntity::class, SyncStatusEntity::class, DispositionConfigurationEntity::class, BomMasterEntity::class, AttendanceEntity::class,
        PreventiveMaintenanceLogEntity::class, ServiceDispositionConfigurationEntity::class, TicketsActionOrderEntity::class, PartnersEntity::class,
        VendorOrderList::class, CustomerAssetEntity::class, DemandPlanningList::class, StockDataEntity::class,
        PurchaseOrderList::class, TicketRequestTransferEntity::class, TicketHistoryEntity::class, NetcoreTableEntity::class, RedemptionOrderTranEntity::class,
        MappedImagesEntity::class, LeadsEntity::class, PotentialStoreEntity::class, PotentialStoreMasterEntity::class, MerchandiserMasterEntity::class,
        TicketDispositionEntity::class, TicketAssociateObjectEntity::class, TicketsAssociateObjectFieldsEntity::class, TicketSubStatusListEntity::class,
        AppointmentScheduleEntity::class, JobDoneDataEntity::class, InternalOrderEntity::class, AMC_ProductEntity::class, TicketEntity::class,
        DataDraftingEntity::class, TicketAssociateValueEntity::class

    ], version = 30
)
/**
 * These converters are declared at database level, so they apply to every entity and DAO here
 * rather than to a single field.
 */
@TypeConverters(PartnerResourceConverter::class, RedemptionOrderTranEntityConverter::class, LastModificationTimeConverter::class)
@ExperimentalSerializationApi
abstract class AppDatabase : RoomDatabase() {
    // Each accessor returns the DAO bound to this database instance, and all of them work on the
    // same tables.
    abstract fun partnerResourceDao(): PartnerResourceDao
    abstract fun customerDao(): CustomerDao
    abstract fun commonDao(): CommonDao
    abstract fun dispositionConfigurationDao(): DispositionConfigurationDao
    abstract fun configurationDao(): ConfigurationDao
    abstract fun ticketsDao(): TicketsDao
}
