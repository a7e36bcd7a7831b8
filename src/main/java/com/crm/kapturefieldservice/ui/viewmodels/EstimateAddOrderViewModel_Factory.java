/*
 * Builds an EstimateAddOrderViewModel by handing the local and remote repositories to its
 * constructor, local first. Each get() asks the two stored providers once and returns the result
 * directly, with no field set afterwards. create() wraps the providers, and newInstance() builds
 * from ready repositories.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateAddOrderViewModel_Factory implements Factory<EstimateAddOrderViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  public EstimateAddOrderViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public EstimateAddOrderViewModel get() {
    // Local is requested before remote, following the argument order of the constructor.
    return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static EstimateAddOrderViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    return new EstimateAddOrderViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static EstimateAddOrderViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new EstimateAddOrderViewModel(localDataRepository, remoteDataRepository);
  }
}
