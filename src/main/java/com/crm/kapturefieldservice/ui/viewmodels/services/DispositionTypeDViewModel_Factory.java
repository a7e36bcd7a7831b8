/*
 * Builds DispositionTypeDViewModel objects for Dagger. get() reads a remote and a local repository
 * from their providers and passes them to the constructor. It then sets the sharedPref field
 * through DispositionTypeDViewModel_MembersInjector. The order matters, because the field can only
 * be set on an object that already exists, so each get() call returns a new, fully wired instance.
 * The static create() and newInstance() let callers build the factory, or the view model itself,
 * without going through get().
 */
package com.crm.kapturefieldservice.ui.viewmodels.services;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispositionTypeDViewModel_Factory implements Factory<DispositionTypeDViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public DispositionTypeDViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DispositionTypeDViewModel get() {
    // newInstance takes only the two repositories, so the preferences object is not a constructor
    // argument and has to be assigned on the next line.
    DispositionTypeDViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    DispositionTypeDViewModel_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    return instance;
  }

  public static DispositionTypeDViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new DispositionTypeDViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, sharedPrefProvider);
  }

  public static DispositionTypeDViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new DispositionTypeDViewModel(remoteDataRepository, localDataRepository);
  }
}
