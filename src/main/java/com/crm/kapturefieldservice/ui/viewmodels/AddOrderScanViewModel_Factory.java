/*
 * Creates AddOrderScanViewModel instances with local repository, remote repository and shared
 * preferences all passed through the constructor. The factory stores a Provider for each. get()
 * asks each Provider in turn and hands the results to newInstance, which calls the constructor in
 * the same order. Since nothing is assigned after construction, the view model has every
 * dependency as soon as its constructor runs. create and newInstance are static helpers for wiring
 * and for direct construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrderScanViewModel_Factory implements Factory<AddOrderScanViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<AppSharedPreferences> sharedPreferencesProvider;

    public AddOrderScanViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                         Provider<RemoteDataRepository> remoteDataRepositoryProvider, Provider<AppSharedPreferences> sharedPreferencesProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * A fresh view model is returned per call, and this class keeps no reference to it.
     */
    public AddOrderScanViewModel get() {
        return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get());
    }

    public static AddOrderScanViewModel_Factory create(Provider<LocalDataRepository> localDataRepositoryProvider,
                                                       Provider<RemoteDataRepository> remoteDataRepositoryProvider, Provider<AppSharedPreferences> sharedPreferencesProvider) {
        return new AddOrderScanViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
    }

    /**
     * Building through this method gives the same result as get(), because no field injection step
     * is skipped.
     */
    public static AddOrderScanViewModel newInstance(LocalDataRepository localDataRepository,
                                                    RemoteDataRepository remoteDataRepository, AppSharedPreferences sharedPreferences) {
        return new AddOrderScanViewModel(localDataRepository, remoteDataRepository, sharedPreferences);
    }
}
