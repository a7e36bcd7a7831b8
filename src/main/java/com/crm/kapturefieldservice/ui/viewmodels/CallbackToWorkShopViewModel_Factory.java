/*
 * Produces CallbackToWorkShopViewModel instances by constructor injection of the local and remote
 * repositories, followed by field injection of shared preferences. get() calls newInstance with
 * local first and remote second. It then hands the new object and a preferences value to
 * CallbackToWorkShopViewModel_MembersInjector, which writes the field. Only the object returned by
 * get() has all three dependencies. create builds the factory for wiring.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackToWorkShopViewModel_Factory implements Factory<CallbackToWorkShopViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CallbackToWorkShopViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                               Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                               Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public CallbackToWorkShopViewModel get() {
        // Local precedes remote here, which is the opposite order from
        // AssignedTicketsViewModel_Factory, so the two cannot be copied across unchanged.
        CallbackToWorkShopViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
        // Runs after the constructor has returned. Any use of appSharedPreferences during
        // construction would see the field before this assignment.
        CallbackToWorkShopViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
        return instance;
    }

    public static CallbackToWorkShopViewModel_Factory create(
            Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<RemoteDataRepository> remoteDataRepositoryProvider,
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CallbackToWorkShopViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, appSharedPreferencesProvider);
    }

    /**
     * Leaves appSharedPreferences unassigned. A direct caller must inject it afterwards to match
     * what get() produces.
     */
    public static CallbackToWorkShopViewModel newInstance(LocalDataRepository localDataRepository,
                                                          RemoteDataRepository remoteDataRepository) {
        return new CallbackToWorkShopViewModel(localDataRepository, remoteDataRepository);
    }
}
