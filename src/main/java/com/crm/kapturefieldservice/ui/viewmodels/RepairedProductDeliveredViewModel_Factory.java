/*
 * Builds RepairedProductDeliveredViewModel objects for Dagger: the two providers stored at
 * construction are asked for a LocalDataRepository and a RemoteDataRepository, and both go
 * straight into the view model's constructor. No field injection follows, so the object returned
 * by get is complete as soon as it is built.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairedProductDeliveredViewModel_Factory implements Factory<RepairedProductDeliveredViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  public RepairedProductDeliveredViewModel_Factory(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public RepairedProductDeliveredViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances their
    // scoping yields, shared or new; local comes before remote to match the constructor.
    return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static RepairedProductDeliveredViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    return new RepairedProductDeliveredViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static RepairedProductDeliveredViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new RepairedProductDeliveredViewModel(localDataRepository, remoteDataRepository);
  }
}
