/*
 * Creates ExchangeCustomerSignatureViewModel objects for Dagger using constructor injection only.
 * get() reads the remote and local repository providers and passes both values to newInstance,
 * with no field injection afterward. Both create and the public constructor just capture the two
 * providers for later use.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCustomerSignatureViewModel_Factory implements Factory<ExchangeCustomerSignatureViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public ExchangeCustomerSignatureViewModel_Factory(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public ExchangeCustomerSignatureViewModel get() {
    // The remote provider is read before the local one, so any side effects of their get() calls
    // happen in that order; each call returns a new view model.
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
  }

  public static ExchangeCustomerSignatureViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new ExchangeCustomerSignatureViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider);
  }

  public static ExchangeCustomerSignatureViewModel newInstance(
      RemoteDataRepository remoteDataRepository, LocalDataRepository localDataRepository) {
    return new ExchangeCustomerSignatureViewModel(remoteDataRepository, localDataRepository);
  }
}
