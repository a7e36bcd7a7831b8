/*
 * Creates UtilViewModel for Dagger from three providers, giving the constructor a remote
 * repository, the app preferences and a local repository in that order. The preferences object
 * sits between the two repositories in this constructor's parameter list. It is passed at
 * construction, not set on a field afterwards.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilViewModel_Factory implements Factory<UtilViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public UtilViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public UtilViewModel get() {
    // Providers are read remote, preferences, local to line up with newInstance; each call builds
    // a new view model.
    return newInstance(remoteDataRepositoryProvider.get(), sharedPrefProvider.get(), localDataRepositoryProvider.get());
  }

  public static UtilViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new UtilViewModel_Factory(remoteDataRepositoryProvider, sharedPrefProvider, localDataRepositoryProvider);
  }

  /**
   * Allows building the view model from objects already in hand, skipping the providers.
   */
  public static UtilViewModel newInstance(RemoteDataRepository remoteDataRepository,
      AppSharedPreferences sharedPref, LocalDataRepository localDataRepository) {
    return new UtilViewModel(remoteDataRepository, sharedPref, localDataRepository);
  }
}
