/*
 * Creates ProductDetailsViewModel objects for Dagger's Factory interface, passing everything
 * through the constructor. Each get() fetches the local repository, the remote repository and
 * AppSharedPreferences from their providers and passes all three to newInstance. Unlike the other
 * factories shown, there is no field-injection step, so preferences are already present while the
 * constructor runs.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Each provider is queried again on every get(); nothing is cached by the factory.
   */
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public ProductDetailsViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // A single call: all three values reach the constructor together, so no members injector is
    // needed.
    return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new ProductDetailsViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order is local, remote, then preferences, matching the constructor; the two
   * repository types take the opposite order from OrderSparePartDisplayViewModel's.
   */
  public static ProductDetailsViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository, AppSharedPreferences sharedPreferences) {
    return new ProductDetailsViewModel(localDataRepository, remoteDataRepository, sharedPreferences);
  }
}
