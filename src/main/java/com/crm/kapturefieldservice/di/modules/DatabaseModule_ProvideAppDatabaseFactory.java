/*
 * A Dagger Factory that builds the AppDatabase by taking the Application from its provider on each
 * get and passing it to the held DatabaseModule instance. Unlike the DataModule factories, it
 * calls a module object supplied at construction rather than a static INSTANCE. The result is
 * null-checked before return.
 */
package com.crm.kapturefieldservice.di.modules;

import android.app.Application;

import com.crm.kapturefieldservice.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * The module object whose provideAppDatabase does the actual creation; passed in by create.
   */
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call resolves the Application and asks the module again, with no caching in this class.
    return provideAppDatabase(module, appProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, appProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Application app) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(app));
  }
}
