/*
 * Builds a CustomerReviewViewModel from three constructor arguments (remote repository,
 * preferences, local repository) and then sets its appSharedPreferences field through the members
 * injector. Two separate preference providers are kept, one for the constructor and one for the
 * field, and each is asked separately on every get().
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerReviewViewModel_Factory implements Factory<CustomerReviewViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  /**
   * Feeds the constructor's sharedPreferences parameter. Both preference providers have the same
   * type, so swapping them would still type-check; only the field names fix which one feeds which
   * slot.
   */
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public CustomerReviewViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public CustomerReviewViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order remote,
    // sharedPreferences, local; the field provider is asked only afterwards.
    CustomerReviewViewModel instance = newInstance(remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get(), localDataRepositoryProvider.get());
    // This runs after construction because it writes into the returned instance, so the view
    // model's constructor cannot see this value.
    CustomerReviewViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static CustomerReviewViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new CustomerReviewViewModel_Factory(remoteDataRepositoryProvider, sharedPreferencesProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * Skips the field step, so an instance built with this alone has no appSharedPreferences value
   * set here.
   */
  public static CustomerReviewViewModel newInstance(RemoteDataRepository remoteDataRepository,
      AppSharedPreferences sharedPreferences, LocalDataRepository localDataRepository) {
    return new CustomerReviewViewModel(remoteDataRepository, sharedPreferences, localDataRepository);
  }
}
