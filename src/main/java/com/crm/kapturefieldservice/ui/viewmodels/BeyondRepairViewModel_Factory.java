/*
 * Builds BeyondRepairViewModel instances from a remote and a local repository, both passed through
 * the constructor. The two Providers are stored at construction. Each get() draws one value from
 * each and passes them to newInstance in remote-then-local order. No fields are set afterwards, so
 * the object is complete when the constructor returns. create and newInstance are static helpers
 * for wiring and for direct construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeyondRepairViewModel_Factory implements Factory<BeyondRepairViewModel> {
    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    public BeyondRepairViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                         Provider<LocalDataRepository> localDataRepositoryProvider) {
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
    }

    /**
     * No caching takes place: every call constructs a new view model from freshly requested
     * repositories.
     */
    public BeyondRepairViewModel get() {
        return newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    }

    public static BeyondRepairViewModel_Factory create(
            Provider<RemoteDataRepository> remoteDataRepositoryProvider,
            Provider<LocalDataRepository> localDataRepositoryProvider) {
        return new BeyondRepairViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider);
    }

    /**
     * Remote comes first to match this view model's constructor, unlike the local-first order used
     * by AMC_ContractViewModel.
     */
    public static BeyondRepairViewModel newInstance(RemoteDataRepository remoteDataRepository,
                                                    LocalDataRepository localDataRepository) {
        return new BeyondRepairViewModel(remoteDataRepository, localDataRepository);
    }
}
