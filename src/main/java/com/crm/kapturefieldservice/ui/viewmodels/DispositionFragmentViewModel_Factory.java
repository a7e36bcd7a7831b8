/*
 * Builds a DispositionFragmentViewModel from a single constructor argument, the local data
 * repository, asking the stored provider once per get(). create() wraps a provider, and
 * newInstance() builds from a ready repository.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispositionFragmentViewModel_Factory implements Factory<DispositionFragmentViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public DispositionFragmentViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public DispositionFragmentViewModel get() {
    // No field step follows, so the returned instance is complete once the constructor finishes.
    return newInstance(localDataRepositoryProvider.get());
  }

  public static DispositionFragmentViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new DispositionFragmentViewModel_Factory(localDataRepositoryProvider);
  }

  public static DispositionFragmentViewModel newInstance(LocalDataRepository localDataRepository) {
    return new DispositionFragmentViewModel(localDataRepository);
  }
}
