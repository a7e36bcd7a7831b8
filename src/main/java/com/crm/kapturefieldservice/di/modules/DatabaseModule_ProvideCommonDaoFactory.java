/*
 * A Dagger Factory that supplies a CommonDao by taking an AppDatabase from its provider on each
 * get. It passes that database to the held DatabaseModule's provideCommonDao. The returned DAO is
 * null-checked, so the local-repository factory never receives a null CommonDao.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.CommonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCommonDaoFactory implements Factory<CommonDao> {
  private final DatabaseModule module;

  /**
   * Source of the database the DAO comes from; typically the AppDatabase factory in this package.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCommonDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommonDao get() {
    // Resolves the database provider on every call before asking the module for the DAO.
    return provideCommonDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCommonDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCommonDaoFactory(module, databaseProvider);
  }

  public static CommonDao provideCommonDao(DatabaseModule instance, AppDatabase database) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDao(database));
  }
}
