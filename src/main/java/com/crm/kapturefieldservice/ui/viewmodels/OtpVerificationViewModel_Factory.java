/*
 * Builds OtpVerificationViewModel objects for Dagger's Factory interface. For every get() the
 * remote and local repositories are taken from their providers and handed to the constructor via
 * newInstance. After that the AppSharedPreferences field is written through the members injector.
 * As a result, the view model's constructor runs before preferences are available and must not
 * depend on them.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  /**
   * No instance is kept by the factory; each provider is queried again on every get().
   */
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OtpVerificationViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // Order is remote then local, as the constructor declares them.
    OtpVerificationViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // Must run after construction; leaving this step out would return a view model whose
    // preferences field this factory never set.
    OtpVerificationViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static OtpVerificationViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OtpVerificationViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Sets no preferences, so direct callers have to inject appSharedPreferences themselves.
   */
  public static OtpVerificationViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new OtpVerificationViewModel(remoteDataRepository, localDataRepository);
  }
}
