/*
 * Builds OrderSparePartDisplayViewModel objects for Dagger's Factory interface. Each get() call
 * pulls a remote and a local repository from the held providers and passes them to the view
 * model's constructor through newInstance. It then sets the AppSharedPreferences field through the
 * members injector's static method. Because that field is set only after construction, code in the
 * view model's constructor cannot rely on it.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSparePartDisplayViewModel_Factory implements Factory<OrderSparePartDisplayViewModel> {
  /**
   * Providers are asked on every get() and nothing is cached here, so whether instances are shared
   * depends on how each type is bound.
   */
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OrderSparePartDisplayViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public OrderSparePartDisplayViewModel get() {
    // Arguments go remote first, then local, matching the constructor's parameter order.
    OrderSparePartDisplayViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // Has to come after newInstance, because the field can only be written on an object that
    // already exists.
    OrderSparePartDisplayViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static OrderSparePartDisplayViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OrderSparePartDisplayViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Takes only the two repositories, so a caller using it directly must set appSharedPreferences
   * itself afterwards.
   */
  public static OrderSparePartDisplayViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new OrderSparePartDisplayViewModel(remoteDataRepository, localDataRepository);
  }
}
