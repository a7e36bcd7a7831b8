/*
 * Sets the two injected fields of a FirstTimeSyncViewModel, sharedPref and appDatabase.
 * injectMembers pulls one value from each stored provider and writes them in that order. The
 * static setters let FirstTimeSyncViewModel_Factory fill the same fields right after construction
 * without building an injector.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstTimeSyncViewModel_MembersInjector implements MembersInjector<FirstTimeSyncViewModel> {
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FirstTimeSyncViewModel_MembersInjector(Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<FirstTimeSyncViewModel> create(
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FirstTimeSyncViewModel_MembersInjector(sharedPrefProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(FirstTimeSyncViewModel instance) {
    // Each provider is queried once per injectMembers call, so injecting the same instance twice
    // replaces both fields with fresh provider results.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectSharedPref(FirstTimeSyncViewModel instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectAppDatabase(FirstTimeSyncViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
