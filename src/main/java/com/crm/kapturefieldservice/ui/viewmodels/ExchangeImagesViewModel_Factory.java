/*
 * Builds ExchangeImagesViewModel objects for Dagger entirely through the constructor. All three
 * dependencies (remote repository, local repository and preferences) are passed in at once, so no
 * members injector step follows. The providers are fixed when the factory is created and consulted
 * again on each get(), giving one new view model per call.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeImagesViewModel_Factory implements Factory<ExchangeImagesViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public ExchangeImagesViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public ExchangeImagesViewModel get() {
    // The argument order of remote, local and then preferences must match newInstance and the view
    // model constructor; since the two repository types differ, a mix-up fails to compile rather
    // than binding the wrong object.
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get(), appSharedPreferencesProvider.get());
  }

  public static ExchangeImagesViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new ExchangeImagesViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * This method is static, so code outside Dagger can build the view model from ready objects
   * without wrapping them in providers.
   */
  public static ExchangeImagesViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository, AppSharedPreferences appSharedPreferences) {
    return new ExchangeImagesViewModel(remoteDataRepository, localDataRepository, appSharedPreferences);
  }
}
