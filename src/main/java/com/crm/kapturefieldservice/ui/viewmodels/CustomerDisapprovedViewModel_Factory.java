/*
 * Builds a CustomerDisapprovedViewModel in two steps: the local data repository goes to its
 * constructor, then the preferences value is written into its appSharedPreferences field through
 * the members injector's static setter. The providers are only stored when the factory is built
 * and are asked for values on each get() call.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDisapprovedViewModel_Factory implements Factory<CustomerDisapprovedViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public CustomerDisapprovedViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public CustomerDisapprovedViewModel get() {
    // The instance must exist before the setter can write into it, so the view model's constructor
    // runs before this factory has set appSharedPreferences.
    CustomerDisapprovedViewModel instance = newInstance(localDataRepositoryProvider.get());
    CustomerDisapprovedViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    return instance;
  }

  public static CustomerDisapprovedViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new CustomerDisapprovedViewModel_Factory(localDataRepositoryProvider, appSharedPreferencesProvider);
  }

  /**
   * This only calls the constructor, so an instance built this way gets no preferences field from
   * this method.
   */
  public static CustomerDisapprovedViewModel newInstance(LocalDataRepository localDataRepository) {
    return new CustomerDisapprovedViewModel(localDataRepository);
  }
}
