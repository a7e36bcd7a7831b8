/*
 * A Dagger Factory that supplies a CustomerDao by taking an AppDatabase from its provider on each
 * get. It hands the database to the held DatabaseModule's provideCustomerDao and null-checks what
 * comes back. The DAO then feeds the local-repository factory alongside the other DAOs.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.CustomerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCustomerDaoFactory implements Factory<CustomerDao> {
  private final DatabaseModule module;

  /**
   * The database provider; its get runs once per call to this factory's get.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCustomerDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomerDao get() {
    // Delegates to the static helper so callers without a factory instance can build the DAO the
    // same way.
    return provideCustomerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCustomerDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCustomerDaoFactory(module, databaseProvider);
  }

  public static CustomerDao provideCustomerDao(DatabaseModule instance, AppDatabase database) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerDao(database));
  }
}
