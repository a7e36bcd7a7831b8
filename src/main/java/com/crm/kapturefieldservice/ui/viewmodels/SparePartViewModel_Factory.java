/*
 * Produces SparePartViewModel for Dagger. The local and remote repositories are passed to the
 * constructor, and the AppSharedPreferences value is then assigned to the appSharedPreferences
 * field via SparePartViewModel_MembersInjector. The factory holds only the three providers and
 * keeps no other state between calls, so each get builds and injects a separate view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SparePartViewModel_Factory implements Factory<SparePartViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  /**
   * Kept apart from the constructor arguments because this dependency is delivered by field
   * injection.
   */
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SparePartViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public SparePartViewModel get() {
    // Local then remote, matching newInstance; this factory leaves the preferences field unset
    // until the next line runs.
    SparePartViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    SparePartViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static SparePartViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SparePartViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
  }

  public static SparePartViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new SparePartViewModel(localDataRepository, remoteDataRepository);
  }
}
