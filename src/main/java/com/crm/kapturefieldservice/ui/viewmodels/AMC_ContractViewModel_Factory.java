/*
 * Builds AMC_ContractViewModel objects by passing their two repositories through the constructor.
 * The factory keeps one Provider per constructor argument. Each get() draws a value from both
 * Providers and hands them to newInstance, which calls the constructor with the local repository
 * first and the remote one second. create is the static entry point for wiring, and newInstance
 * lets a caller build the view model from repositories it already holds.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AMC_ContractViewModel_Factory implements Factory<AMC_ContractViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    public AMC_ContractViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                         Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    }

    /**
     * A new view model is built on every call and nothing is cached here, so any reuse must come
     * from the ViewModelProvider that calls this factory.
     */
    public AMC_ContractViewModel get() {
        return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    }

    public static AMC_ContractViewModel_Factory create(Provider<LocalDataRepository> localDataRepositoryProvider,
                                                       Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
        return new AMC_ContractViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider);
    }

    /**
     * The argument order must match the view model's constructor, local repository first and then
     * remote.
     */
    public static AMC_ContractViewModel newInstance(LocalDataRepository localDataRepository,
                                                    RemoteDataRepository remoteDataRepository) {
        return new AMC_ContractViewModel(localDataRepository, remoteDataRepository);
    }
}
