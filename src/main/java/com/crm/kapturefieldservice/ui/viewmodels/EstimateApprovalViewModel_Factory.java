/*
 * Builds an EstimateApprovalViewModel in two steps: the local and remote repositories go to its
 * constructor, then the preferences value is written into its appSharedPreferences field through
 * the members injector's static setter. The providers are stored once and asked on every get() in
 * the order local, remote, then preferences.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateApprovalViewModel_Factory implements Factory<EstimateApprovalViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public EstimateApprovalViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public EstimateApprovalViewModel get() {
    // The constructor receives no preferences, so any use of appSharedPreferences inside it would
    // see the field before this factory sets it.
    EstimateApprovalViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // This must follow construction because it writes into the returned instance; leaving it out
    // yields a view model without preferences from this factory.
    EstimateApprovalViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static EstimateApprovalViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new EstimateApprovalViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Constructor only, so an instance built here receives no appSharedPreferences value from this
   * method.
   */
  public static EstimateApprovalViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new EstimateApprovalViewModel(localDataRepository, remoteDataRepository);
  }
}
