/*
 * Supplies the two data repositories as singletons: the remote one from the API service and shared
 * preferences, and the local one from the six Room DAOs.
 */
package com.crm.kapturefieldservice.di.modules

import com.crm.kapturefieldservice.api.ApiServices
import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.room.dao.CommonDao
import com.crm.kapturefieldservice.room.dao.ConfigurationDao
import com.crm.kapturefieldservice.room.dao.CustomerDao
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao
import com.crm.kapturefieldservice.room.dao.TicketsDao
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataModule {


    /**
     * Because of the singleton scope, every injection site within the component shares one
     * RemoteDataRepository.
     */
    @Provides
    @Singleton
    fun providesApiRepository(services: ApiServices, sharedPreferences: AppSharedPreferences): RemoteDataRepository {
        return RemoteDataRepository(services, sharedPreferences)
    }

    /**
     * The DAOs are singletons from DatabaseModule, so the local repository and any other consumer
     * share the same DAO objects over one database.
     */
    @Provides
    @Singleton
    fun providesLocalRepository( customerDao: CustomerDao, dispositionConfigurationDao: DispositionConfigurationDao,
                                 ticketsDao: TicketsDao, configurationDao: ConfigurationDao,
                                 partnerResourceDao: PartnerResourceDao, commonDao: CommonDao): LocalDataRepository{
        return LocalDataRepository(customerDao, dispositionConfigurationDao, ticketsDao, configurationDao, partnerResourceDao, commonDao)
    }
}
