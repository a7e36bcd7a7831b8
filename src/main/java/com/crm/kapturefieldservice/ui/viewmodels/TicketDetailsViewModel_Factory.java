/*
 * Supplies TicketDetailsViewModel to Dagger by fetching a RemoteDataRepository and a
 * LocalDataRepository from the stored providers and passing them to the constructor. There is no
 * field injection step, so the result of get is complete on return.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsViewModel_Factory implements Factory<TicketDetailsViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  public TicketDetailsViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public TicketDetailsViewModel get() {
    // Remote is fetched before local to match the constructor's parameter order; a new view model
    // is built on each call.
    return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
  }

  public static TicketDetailsViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider) {
    return new TicketDetailsViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider);
  }

  /**
   * Lets code holding both repositories build the view model without providers.
   */
  public static TicketDetailsViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new TicketDetailsViewModel(remoteDataRepository, localDataRepository);
  }
}
