/*
 * Builds a DispositionAfterOtpViewModel from the remote and local repositories through its
 * constructor, then stores the preferences value in its sharedPref field through the members
 * injector's static setter. The providers are held from construction and asked once per get(), in
 * the order remote, local, then preferences.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispositionAfterOtpViewModel_Factory implements Factory<DispositionAfterOtpViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public DispositionAfterOtpViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DispositionAfterOtpViewModel get() {
    // The constructor takes only the two repositories, so sharedPref is still unset by this
    // factory while the constructor runs.
    DispositionAfterOtpViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // This needs the instance from the previous line, because the setter writes into that object;
    // the two steps cannot be reversed.
    DispositionAfterOtpViewModel_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    return instance;
  }

  public static DispositionAfterOtpViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new DispositionAfterOtpViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Builds the view model without the sharedPref step.
   */
  public static DispositionAfterOtpViewModel newInstance(
      RemoteDataRepository remoteDataRepository, LocalDataRepository localDataRepository) {
    return new DispositionAfterOtpViewModel(remoteDataRepository, localDataRepository);
  }
}
