/*
 * Builds a DownloadFilesViewModel by constructor alone, from the remote repository, the
 * preferences and the local repository. The factory keeps one provider per argument and asks each
 * once on every get(), in parameter order; nothing is set on the instance afterwards. create()
 * wraps the providers, while newInstance() takes ready values so a caller can build the view model
 * without providers.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFilesViewModel_Factory implements Factory<DownloadFilesViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public DownloadFilesViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public DownloadFilesViewModel get() {
    // All three arguments have distinct types, so a mismatched order fails to type-check rather
    // than passing the wrong object.
    return newInstance(remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get(), localDataRepositoryProvider.get());
  }

  public static DownloadFilesViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new DownloadFilesViewModel_Factory(remoteDataRepositoryProvider, sharedPreferencesProvider, localDataRepositoryProvider);
  }

  public static DownloadFilesViewModel newInstance(RemoteDataRepository remoteDataRepository,
      AppSharedPreferences sharedPreferences, LocalDataRepository localDataRepository) {
    return new DownloadFilesViewModel(remoteDataRepository, sharedPreferences, localDataRepository);
  }
}
