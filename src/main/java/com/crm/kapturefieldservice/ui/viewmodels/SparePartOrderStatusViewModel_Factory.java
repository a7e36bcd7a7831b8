/*
 * Builds SparePartOrderStatusViewModel in two steps. The remote and local repositories go through
 * the constructor, then the preferences object is written into the view model's
 * appSharedPreferences field through the matching MembersInjector helper. get performs both steps,
 * so only its result is fully populated. A caller of newInstance alone receives an object whose
 * preferences field this code has not set.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SparePartOrderStatusViewModel_Factory implements Factory<SparePartOrderStatusViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * Not passed to the constructor; used only for the field write after construction.
   */
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SparePartOrderStatusViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public SparePartOrderStatusViewModel get() {
    SparePartOrderStatusViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // Runs after the constructor returns, so code inside the constructor cannot see this
    // preferences value; the instance must exist before the field can be written.
    SparePartOrderStatusViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static SparePartOrderStatusViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SparePartOrderStatusViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  public static SparePartOrderStatusViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new SparePartOrderStatusViewModel(remoteDataRepository, localDataRepository);
  }
}
