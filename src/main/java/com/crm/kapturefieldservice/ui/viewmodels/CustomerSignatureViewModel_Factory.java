/*
 * Builds a CustomerSignatureViewModel by constructor alone: each get() asks the remote repository,
 * preferences and local repository providers once and passes the results straight in, with no
 * field step afterwards. The static create() wraps the three providers in a factory, and
 * newInstance() builds the view model from ready values without any providers.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSignatureViewModel_Factory implements Factory<CustomerSignatureViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public CustomerSignatureViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public CustomerSignatureViewModel get() {
    // Arguments are evaluated left to right, so the remote provider is asked first; the parameter
    // order must match the view model constructor, and the three distinct types make a mismatched
    // order fail to type-check.
    return newInstance(remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get(), localDataRepositoryProvider.get());
  }

  public static CustomerSignatureViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new CustomerSignatureViewModel_Factory(remoteDataRepositoryProvider, sharedPreferencesProvider, localDataRepositoryProvider);
  }

  public static CustomerSignatureViewModel newInstance(RemoteDataRepository remoteDataRepository,
      AppSharedPreferences sharedPreferences, LocalDataRepository localDataRepository) {
    return new CustomerSignatureViewModel(remoteDataRepository, sharedPreferences, localDataRepository);
  }
}
