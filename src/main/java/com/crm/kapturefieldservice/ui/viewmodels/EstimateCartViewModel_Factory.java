/*
 * Builds EstimateCartViewModel objects for Dagger in two stages. The constructor receives the
 * local and remote repositories, and then the appSharedPreferences field is filled through
 * EstimateCartViewModel_MembersInjector. The three providers are stored once and read on each
 * get(), so every call returns a new instance whose dependencies come from whatever those
 * providers supply.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateCartViewModel_Factory implements Factory<EstimateCartViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public EstimateCartViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public EstimateCartViewModel get() {
    // Constructor arguments go in local-then-remote order to match newInstance's parameters;
    // because the two repository types differ, swapping the providers would fail to compile.
    EstimateCartViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // Field injection has to follow construction because the field belongs to the new instance;
    // until this line the view model holds no injected preferences reference.
    EstimateCartViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static EstimateCartViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new EstimateCartViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
  }

  public static EstimateCartViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new EstimateCartViewModel(localDataRepository, remoteDataRepository);
  }
}
