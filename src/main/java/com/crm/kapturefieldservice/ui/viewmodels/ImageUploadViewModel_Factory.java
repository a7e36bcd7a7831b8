/*
 * Produces ImageUploadViewModel objects for Dagger using only constructor injection. The remote
 * repository, local repository and preferences are all passed to newInstance together, so no
 * members injector is involved. The factory keeps the three providers from its creation and asks
 * each for a value on every get(), giving a new view model per call.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadViewModel_Factory implements Factory<ImageUploadViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public ImageUploadViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public ImageUploadViewModel get() {
    // The parameter order of remote, local and then preferences matches newInstance; because the
    // repository types differ, any reordering would be a compile error rather than a wrong
    // binding.
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get(), appSharedPreferencesProvider.get());
  }

  public static ImageUploadViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new ImageUploadViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * This method is public and static, so the view model can be built from ready dependencies
   * outside the Dagger graph without going through the providers.
   */
  public static ImageUploadViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository, AppSharedPreferences appSharedPreferences) {
    return new ImageUploadViewModel(remoteDataRepository, localDataRepository, appSharedPreferences);
  }
}
