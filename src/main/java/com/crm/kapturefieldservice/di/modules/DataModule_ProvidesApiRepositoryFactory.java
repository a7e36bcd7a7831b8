/*
 * A Dagger Factory that builds a RemoteDataRepository. On each get it pulls ApiServices and
 * AppSharedPreferences from their providers and hands them to
 * DataModule.INSTANCE.providesApiRepository. The result is checked for null before being returned.
 * This class caches nothing, so any reuse of instances depends on how the providers and the
 * component wrap it.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.ApiServices;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesApiRepositoryFactory implements Factory<RemoteDataRepository> {
  private final Provider<ApiServices> servicesProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvidesApiRepositoryFactory(Provider<ApiServices> servicesProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.servicesProvider = servicesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteDataRepository get() {
    // Resolves both providers on every call, so each get runs the module method again.
    return providesApiRepository(servicesProvider.get(), sharedPreferencesProvider.get());
  }

  public static DataModule_ProvidesApiRepositoryFactory create(
      Provider<ApiServices> servicesProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvidesApiRepositoryFactory(servicesProvider, sharedPreferencesProvider);
  }

  public static RemoteDataRepository providesApiRepository(ApiServices services,
      AppSharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesApiRepository(services, sharedPreferences));
  }
}
