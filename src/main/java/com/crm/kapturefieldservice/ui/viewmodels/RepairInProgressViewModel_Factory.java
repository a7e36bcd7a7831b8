/*
 * Builds RepairInProgressViewModel objects for Dagger's Factory interface. Each get() passes the
 * local and remote repositories, taken from their providers, to the constructor via newInstance.
 * It then sets the sharedPreferences field through the members injector's injectSharedPreferences.
 * The constructor therefore runs before preferences are assigned.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairInProgressViewModel_Factory implements Factory<RepairInProgressViewModel> {
  /**
   * Providers are queried again on every get(); this factory stores no produced instance.
   */
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public RepairInProgressViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RepairInProgressViewModel get() {
    // Local before remote, matching this constructor's parameter order.
    RepairInProgressViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // The method name follows the field name sharedPreferences, and the call must come after the
    // object exists.
    RepairInProgressViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static RepairInProgressViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new RepairInProgressViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Does not set sharedPreferences; callers using it directly need to inject it afterwards.
   */
  public static RepairInProgressViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new RepairInProgressViewModel(localDataRepository, remoteDataRepository);
  }
}
