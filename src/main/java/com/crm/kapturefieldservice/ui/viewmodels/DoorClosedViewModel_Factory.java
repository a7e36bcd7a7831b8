/*
 * Builds a DoorClosedViewModel by passing the remote and local repositories to its constructor,
 * with no field injection afterwards. Each get() asks both stored providers once, remote first
 * because Java evaluates arguments left to right. create() wraps the two providers, and
 * newInstance() skips providers entirely.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorClosedViewModel_Factory implements Factory<DoorClosedViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public DoorClosedViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public DoorClosedViewModel get() {
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
  }

  public static DoorClosedViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new DoorClosedViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider);
  }

  /**
   * The parameter order mirrors the view model constructor, remote before local; the two distinct
   * types make a swapped order fail to type-check.
   */
  public static DoorClosedViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new DoorClosedViewModel(remoteDataRepository, localDataRepository);
  }
}
