/*
 * Builds an EditProductViewModel by constructor alone, from the local repository, the preferences
 * and the remote repository in that order. This is local first, unlike the remote-first factories
 * for the signature and download view models. Each get() asks the three stored providers once,
 * left to right, and returns the view model with no later field step; newInstance() does the same
 * from ready values.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProductViewModel_Factory implements Factory<EditProductViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  public EditProductViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public EditProductViewModel get() {
    // The local provider is asked first here; because the three types differ, a wrong order would
    // not type-check.
    return newInstance(localDataRepositoryProvider.get(), sharedPreferencesProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static EditProductViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    return new EditProductViewModel_Factory(localDataRepositoryProvider, sharedPreferencesProvider, remoteDataRepositoryProvider);
  }

  public static EditProductViewModel newInstance(LocalDataRepository localDataRepository,
      AppSharedPreferences sharedPreferences, RemoteDataRepository remoteDataRepository) {
    return new EditProductViewModel(localDataRepository, sharedPreferences, remoteDataRepository);
  }
}
