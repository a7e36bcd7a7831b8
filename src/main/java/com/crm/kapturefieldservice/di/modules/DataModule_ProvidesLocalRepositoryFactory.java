/*
 * A Dagger Factory that builds a LocalDataRepository from six DAOs: customer, disposition
 * configuration, tickets, configuration, partner resource and common. Each get resolves all six
 * providers and passes the DAOs to DataModule.INSTANCE.providesLocalRepository. The result is
 * checked so that a null is never handed to injection sites. The constructor, create and the
 * static helper all take the providers or DAOs in the same order, and that order must match the
 * module method's parameters. The DAO factories in this package supply those DAOs from an
 * AppDatabase.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.room.dao.CommonDao;
import com.crm.kapturefieldservice.room.dao.ConfigurationDao;
import com.crm.kapturefieldservice.room.dao.CustomerDao;
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao;
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao;
import com.crm.kapturefieldservice.room.dao.TicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLocalRepositoryFactory implements Factory<LocalDataRepository> {
  /**
   * All six providers are stored as given; none are resolved until get is called.
   */
  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<DispositionConfigurationDao> dispositionConfigurationDaoProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<ConfigurationDao> configurationDaoProvider;

  private final Provider<PartnerResourceDao> partnerResourceDaoProvider;

  private final Provider<CommonDao> commonDaoProvider;

  public DataModule_ProvidesLocalRepositoryFactory(Provider<CustomerDao> customerDaoProvider,
      Provider<DispositionConfigurationDao> dispositionConfigurationDaoProvider,
      Provider<TicketsDao> ticketsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PartnerResourceDao> partnerResourceDaoProvider,
      Provider<CommonDao> commonDaoProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.dispositionConfigurationDaoProvider = dispositionConfigurationDaoProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
    this.configurationDaoProvider = configurationDaoProvider;
    this.partnerResourceDaoProvider = partnerResourceDaoProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  @Override
  public LocalDataRepository get() {
    // Calls get on every provider each time, so building one repository triggers six DAO lookups
    // through their factories.
    return providesLocalRepository(customerDaoProvider.get(), dispositionConfigurationDaoProvider.get(), ticketsDaoProvider.get(), configurationDaoProvider.get(), partnerResourceDaoProvider.get(), commonDaoProvider.get());
  }

  public static DataModule_ProvidesLocalRepositoryFactory create(
      Provider<CustomerDao> customerDaoProvider,
      Provider<DispositionConfigurationDao> dispositionConfigurationDaoProvider,
      Provider<TicketsDao> ticketsDaoProvider, Provider<ConfigurationDao> configurationDaoProvider,
      Provider<PartnerResourceDao> partnerResourceDaoProvider,
      Provider<CommonDao> commonDaoProvider) {
    // Parameters follow the same order as the constructor; since every type differs, a mismatch
    // would fail to compile rather than misassign.
    return new DataModule_ProvidesLocalRepositoryFactory(customerDaoProvider, dispositionConfigurationDaoProvider, ticketsDaoProvider, configurationDaoProvider, partnerResourceDaoProvider, commonDaoProvider);
  }

  public static LocalDataRepository providesLocalRepository(CustomerDao customerDao,
      DispositionConfigurationDao dispositionConfigurationDao, TicketsDao ticketsDao,
      ConfigurationDao configurationDao, PartnerResourceDao partnerResourceDao,
      CommonDao commonDao) {
    // Rejects a null return from the module with a NullPointerException before it reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesLocalRepository(customerDao, dispositionConfigurationDao, ticketsDao, configurationDao, partnerResourceDao, commonDao));
  }
}
