/*
 * Builds ProductStatusImagesViewModel objects for Dagger's Factory interface. Each get() passes
 * the local and remote repositories, fetched from their providers, to the constructor through
 * newInstance. It then writes AppSharedPreferences into the sharedPreferences field with the
 * members injector's injectSharedPreferences. That field is therefore not set while the
 * constructor runs.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductStatusImagesViewModel_Factory implements Factory<ProductStatusImagesViewModel> {
  /**
   * The providers are held and asked again on every get(), so this factory does not decide whether
   * instances are shared.
   */
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public ProductStatusImagesViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProductStatusImagesViewModel get() {
    // Local is passed before remote here, matching this constructor, unlike the remote-first view
    // models above.
    ProductStatusImagesViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // Uses injectSharedPreferences, not injectAppSharedPreferences, because this view model's
    // field is named sharedPreferences.
    ProductStatusImagesViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static ProductStatusImagesViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new ProductStatusImagesViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Leaves sharedPreferences unset; a caller using this directly must inject it afterwards.
   */
  public static ProductStatusImagesViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new ProductStatusImagesViewModel(localDataRepository, remoteDataRepository);
  }
}
