/*
 * A Dagger Factory that supplies a DispositionConfigurationDao by taking an AppDatabase from its
 * provider on each get. It passes the database to the held DatabaseModule's
 * provideDispositionConfigurationDao and null-checks the result. The resulting DAO is one of the
 * six inputs the local-repository factory needs, so a failure here stops that repository from
 * being built.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.DispositionConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDispositionConfigurationDaoFactory implements Factory<DispositionConfigurationDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database for the DAO and is resolved anew on every get, with nothing cached in
   * this class.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDispositionConfigurationDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DispositionConfigurationDao get() {
    // Routes through the static helper so the null check applies on this path too.
    return provideDispositionConfigurationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDispositionConfigurationDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDispositionConfigurationDaoFactory(module, databaseProvider);
  }

  public static DispositionConfigurationDao provideDispositionConfigurationDao(
      DatabaseModule instance, AppDatabase database) {
    // Converts a null return from the module into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideDispositionConfigurationDao(database));
  }
}
