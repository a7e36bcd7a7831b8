/*
 * Builds FirstTimeSyncViewModel objects for Dagger by mixing constructor and field injection. The
 * remote and local repositories go to the constructor, and then the preferences and the
 * AppDatabase are set on fields through FirstTimeSyncViewModel_MembersInjector. The factory holds
 * four providers, and each get() draws one value from every provider and returns a new instance.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.room.AppDatabase;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstTimeSyncViewModel_Factory implements Factory<FirstTimeSyncViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FirstTimeSyncViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FirstTimeSyncViewModel get() {
    // Only the two repositories are constructor arguments, and the other two dependencies arrive
    // only when the following injector calls run. Because of this, code run by the constructor
    // cannot use the preferences or the database.
    FirstTimeSyncViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    FirstTimeSyncViewModel_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    // The preferences field is set before the database field. Neither setter reads the other, so
    // the order matters only if the providers' get() calls have side effects.
    FirstTimeSyncViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  public static FirstTimeSyncViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FirstTimeSyncViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, sharedPrefProvider, appDatabaseProvider);
  }

  public static FirstTimeSyncViewModel newInstance(
      RemoteDataRepository remoteDataRepository, LocalDataRepository localDataRepository) {
    return new FirstTimeSyncViewModel(remoteDataRepository, localDataRepository);
  }
}
