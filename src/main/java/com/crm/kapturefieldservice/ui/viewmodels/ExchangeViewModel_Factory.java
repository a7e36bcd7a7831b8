/*
 * Supplies ExchangeViewModel objects to Dagger by calling its two-argument constructor with a
 * local repository and a preferences object. Unlike the other factories alongside it, it takes no
 * remote repository. Each get() reads both providers and returns a new instance.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeViewModel_Factory implements Factory<ExchangeViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * This field holds the same AppSharedPreferences type that sibling factories name
   * appSharedPreferencesProvider or sharedPrefProvider; only the name differs.
   */
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public ExchangeViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExchangeViewModel get() {
    return newInstance(localDataRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExchangeViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new ExchangeViewModel_Factory(localDataRepositoryProvider, sharedPreferencesProvider);
  }

  public static ExchangeViewModel newInstance(LocalDataRepository localDataRepository,
      AppSharedPreferences sharedPreferences) {
    return new ExchangeViewModel(localDataRepository, sharedPreferences);
  }
}
