/*
 * Creates SimpleDispositionScreenViewModel for Dagger from three providers: a remote repository, a
 * local repository and app preferences, all handed to the view model's constructor in that order.
 * The create method and the public constructor both just store the providers. Nothing is fetched
 * until get runs, and get does no field injection afterwards.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleDispositionScreenViewModel_Factory implements Factory<SimpleDispositionScreenViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public SimpleDispositionScreenViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public SimpleDispositionScreenViewModel get() {
    // Each get call pulls one value from every provider and builds a new view model; the argument
    // order remote, local, preferences must stay aligned with newInstance and the constructor.
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static SimpleDispositionScreenViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new SimpleDispositionScreenViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Usable without providers when the caller already holds the three objects.
   */
  public static SimpleDispositionScreenViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository, AppSharedPreferences sharedPref) {
    return new SimpleDispositionScreenViewModel(remoteDataRepository, localDataRepository, sharedPref);
  }
}
