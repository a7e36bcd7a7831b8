/*
 * Supplies a PartnerResourceDao to dependency injection by asking DatabaseModule to build it from
 * an AppDatabase. The AppDatabase comes from a provider. get() calls that provider each time, so
 * the database's scoping is set by the provider, not here. The DAO then passes through the static
 * providePartnerResourceDao, which other code can also call directly.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.PartnerResourceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePartnerResourceDaoFactory implements Factory<PartnerResourceDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePartnerResourceDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PartnerResourceDao get() {
    return providePartnerResourceDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePartnerResourceDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePartnerResourceDaoFactory(module, databaseProvider);
  }

  public static PartnerResourceDao providePartnerResourceDao(
      DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(
        instance.providePartnerResourceDao(database));
  }
}
