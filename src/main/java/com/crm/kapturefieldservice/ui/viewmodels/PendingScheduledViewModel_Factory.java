/*
 * Creates PendingScheduledViewModel objects under Dagger's Factory contract. On each get() the
 * remote and local repositories are taken from their providers and passed to the constructor
 * through newInstance. Then AppSharedPreferences is written into the new object by the members
 * injector's static method. The preferences field is therefore unset while the constructor runs.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingScheduledViewModel_Factory implements Factory<PendingScheduledViewModel> {
  /**
   * The factory keeps the providers themselves, not their results; each get() asks them again.
   */
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public PendingScheduledViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public PendingScheduledViewModel get() {
    // Remote precedes local here, the same order as the constructor's parameters.
    PendingScheduledViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // Runs only once the object exists, since field injection needs an instance to write into.
    PendingScheduledViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static PendingScheduledViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new PendingScheduledViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Only the repositories are passed; direct callers must supply appSharedPreferences separately.
   */
  public static PendingScheduledViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new PendingScheduledViewModel(remoteDataRepository, localDataRepository);
  }
}
