/*
 * Creates CustomerCheckInViewModel instances in two steps. newInstance passes the local and remote
 * repositories to the constructor, in that order. get() then sets the appSharedPreferences field
 * through CustomerCheckInViewModel_MembersInjector before returning. The three Providers are
 * stored at construction, and each get() draws one value from each. create is the static wiring
 * entry point.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerCheckInViewModel_Factory implements Factory<CustomerCheckInViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CustomerCheckInViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                            Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public CustomerCheckInViewModel get() {
        // Constructor order is local then remote, matching the view model's signature.
        CustomerCheckInViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
        // The preferences arrive only after construction, so the constructor body cannot see the
        // injected value and later code can.
        CustomerCheckInViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
        return instance;
    }

    public static CustomerCheckInViewModel_Factory create(
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<RemoteDataRepository> remoteDataRepositoryProvider,
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CustomerCheckInViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
    }

    /**
     * Returns an object with appSharedPreferences not yet injected. Use get(), or call the
     * MembersInjector afterwards, for a fully wired instance.
     */
    public static CustomerCheckInViewModel newInstance(LocalDataRepository localDataRepository,
                                                       RemoteDataRepository remoteDataRepository) {
        return new CustomerCheckInViewModel(localDataRepository, remoteDataRepository);
    }
}
