/*
 * Creates HomeScreenViewModel objects for Dagger. The remote and local repositories are
 * constructor arguments, and the preferences object is then written into the appSharedPreferences
 * field through HomeScreenViewModel_MembersInjector. Every get() call pulls from all three stored
 * providers and returns a new view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public HomeScreenViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Remote comes first here, which is the reverse of EstimateCartViewModel_Factory; newInstance
    // fixes this order to match the HomeScreenViewModel constructor.
    HomeScreenViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // The preferences are set after construction, so anything the constructor runs cannot read
    // them yet; logic that needs them must run later.
    HomeScreenViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static HomeScreenViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new HomeScreenViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  public static HomeScreenViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new HomeScreenViewModel(remoteDataRepository, localDataRepository);
  }
}
