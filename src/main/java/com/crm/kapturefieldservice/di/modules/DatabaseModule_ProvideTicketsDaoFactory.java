/*
 * Produces a TicketsDao for dependency injection by passing an AppDatabase to
 * DatabaseModule.provideTicketsDao. get() takes the database from databaseProvider on every call,
 * and create() only wires the module and provider together. No DAO is cached here, so each get()
 * asks the module again.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.room.dao.TicketsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTicketsDaoFactory implements Factory<TicketsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTicketsDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketsDao get() {
    return provideTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTicketsDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTicketsDaoFactory(module, databaseProvider);
  }

  public static TicketsDao provideTicketsDao(DatabaseModule instance, AppDatabase database) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsDao(database));
  }
}
