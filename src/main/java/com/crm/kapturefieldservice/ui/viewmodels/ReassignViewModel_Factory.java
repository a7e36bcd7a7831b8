/*
 * Produces ReassignViewModel objects for Dagger's Factory interface. On each get() the local and
 * remote repositories come from their providers and go to the constructor via newInstance. The
 * AppSharedPreferences field is then written by the members injector's static method. Code in the
 * constructor cannot depend on that field, because it is set only after the constructor returns.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReassignViewModel_Factory implements Factory<ReassignViewModel> {
  /**
   * Nothing is cached here; each provider is asked again whenever get() runs.
   */
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public ReassignViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public ReassignViewModel get() {
    // Order is local then remote, as this constructor declares them.
    ReassignViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // Must follow construction, since field injection writes into an object that already exists.
    ReassignViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static ReassignViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new ReassignViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Only the repositories are set, so direct callers must inject appSharedPreferences themselves.
   */
  public static ReassignViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new ReassignViewModel(localDataRepository, remoteDataRepository);
  }
}
