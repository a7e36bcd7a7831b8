/*
 * Supplies SelectRepairTypeViewModel to Dagger by taking a LocalDataRepository and an
 * AppSharedPreferences from its providers and passing both to the view model's constructor, so
 * every dependency is set before get returns.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRepairTypeViewModel_Factory implements Factory<SelectRepairTypeViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public SelectRepairTypeViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectRepairTypeViewModel get() {
    // Providers are read in constructor-parameter order, the local repository first and then the
    // preferences.
    return newInstance(localDataRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SelectRepairTypeViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new SelectRepairTypeViewModel_Factory(localDataRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry that skips the providers, letting code that already holds a repository and a
   * preferences object build the view model the same way get does.
   */
  public static SelectRepairTypeViewModel newInstance(LocalDataRepository localDataRepository,
      AppSharedPreferences sharedPreferences) {
    return new SelectRepairTypeViewModel(localDataRepository, sharedPreferences);
  }
}
