/*
 * A Dagger Factory that supplies a ConfigurationDao by taking an AppDatabase from its provider on
 * each get. It passes the database to the held DatabaseModule's provideConfigurationDao and
 * null-checks the result before returning it. It follows the same module-plus-database-provider
 * pattern as the other DAO factories in this package.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.ConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConfigurationDaoFactory implements Factory<ConfigurationDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database the DAO is drawn from; resolved afresh each time get runs.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideConfigurationDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigurationDao get() {
    // No caching here, so every call asks both the provider and the module again.
    return provideConfigurationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideConfigurationDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConfigurationDaoFactory(module, databaseProvider);
  }

  public static ConfigurationDao provideConfigurationDao(DatabaseModule instance,
      AppDatabase database) {
    // A null from the module becomes a NullPointerException instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationDao(database));
  }
}
