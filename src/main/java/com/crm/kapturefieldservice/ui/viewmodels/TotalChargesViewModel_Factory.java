/*
 * Builds TotalChargesViewModel from a local and a remote repository passed to its constructor,
 * then fills its sharedPreferences field with the AppSharedPreferences value through
 * TotalChargesViewModel_MembersInjector. Only get carries out both steps. newInstance alone
 * returns an object whose sharedPreferences field this code has not set.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalChargesViewModel_Factory implements Factory<TotalChargesViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  /**
   * Used only for the field write after construction, never as a constructor argument.
   */
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public TotalChargesViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TotalChargesViewModel get() {
    TotalChargesViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // Must follow newInstance because it needs the built instance, so the constructor runs before
    // this preferences value is in place.
    TotalChargesViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static TotalChargesViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new TotalChargesViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Takes local then remote, the same order get uses.
   */
  public static TotalChargesViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new TotalChargesViewModel(localDataRepository, remoteDataRepository);
  }
}
