/*
 * Supplies UserProfileViewModel to Dagger by taking one LocalDataRepository from its provider and
 * passing it to the constructor; no other dependency or field injection is involved.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public UserProfileViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The provider is queried on each call, so whether view models share the repository depends on
    // the provider's scope.
    return newInstance(localDataRepositoryProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new UserProfileViewModel_Factory(localDataRepositoryProvider);
  }

  public static UserProfileViewModel newInstance(LocalDataRepository localDataRepository) {
    return new UserProfileViewModel(localDataRepository);
  }
}
