/*
 * Builds CustomerDetailViewModel instances with the local and remote repositories passed to the
 * constructor. Afterwards get() sets the shared preferences field through
 * CustomerDetailViewModel_MembersInjector. Each get() draws from all three stored Providers,
 * builds the object through newInstance and completes it before returning. create gives the
 * dependency graph a factory over the three Providers.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailViewModel_Factory implements Factory<CustomerDetailViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CustomerDetailViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                           Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                           Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public CustomerDetailViewModel get() {
        // The constructor receives local then remote, the same order as
        // CustomerCheckInViewModel_Factory.
        CustomerDetailViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
        // Field injection follows construction, so appSharedPreferences cannot be relied on from
        // inside the constructor.
        CustomerDetailViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
        return instance;
    }

    public static CustomerDetailViewModel_Factory create(
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<RemoteDataRepository> remoteDataRepositoryProvider,
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CustomerDetailViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
    }

    /**
     * Produces an instance whose appSharedPreferences field this code has not set. Direct callers
     * must run the MembersInjector to match get().
     */
    public static CustomerDetailViewModel newInstance(LocalDataRepository localDataRepository,
                                                      RemoteDataRepository remoteDataRepository) {
        return new CustomerDetailViewModel(localDataRepository, remoteDataRepository);
    }
}
