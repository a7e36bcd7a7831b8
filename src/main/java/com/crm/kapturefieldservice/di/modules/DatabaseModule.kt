/*
 * Builds one Room database for the app and hands out its six DAOs as singletons, each taken from
 * that same database instance. DataModule passes these DAOs into the local repository.
 */
package com.crm.kapturefieldservice.di.modules

import android.app.Application
import androidx.room.Room
import com.crm.kapturefieldservice.room.AppDatabase
import com.crm.kapturefieldservice.room.dao.CommonDao
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.dao.CustomerDao
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao
import com.crm.kapturefieldservice.room.dao.TicketsDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(app: Application): AppDatabase {
        // The name string is the database file name on disk. fallbackToDestructiveMigration makes
        // Room drop and recreate all tables when the schema version changes without a matching
        // migration, so locally stored data is lost on such upgrades.
        return Room.databaseBuilder(
            app,
            AppDatabase::class.java,
            "com.crm.kapturefieldservice.appdatabase"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Each DAO provider depends on the database provider, so the database is built the first time
     * any DAO is requested.
     */
    @Provides
    @Singleton
    fun provideCustomerDao(database: AppDatabase): CustomerDao {
        return database.customerDao()
    }

    @Provides
    @Singleton
    fun provideDispositionConfigurationDao(database: AppDatabase): DispositionConfigurationDao {
        return database.dispositionConfigurationDao()
    }

    @Provides
    @Singleton
    fun provideConfigurationDao(database: AppDatabase): ConfigurationDao {
        return database.configurationDao()
    }

    @Provides
    @Singleton
    fun provideTicketsDao(database: AppDatabase): TicketsDao {
        return database.ticketsDao()
    }

    @Provides
    @Singleton
    fun providePartnerResourceDao(database: AppDatabase): PartnerResourceDao{
        return database.partnerResourceDao()
    }

    @Provides
    @Singleton
    fun provideCommonDao(database: AppDatabase): CommonDao {
        return database.commonDao()
    }

}
