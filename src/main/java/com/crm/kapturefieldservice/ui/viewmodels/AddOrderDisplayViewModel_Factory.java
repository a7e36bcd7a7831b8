/*
 * Creates AddOrderDisplayViewModel instances, passing all three dependencies through the
 * constructor. One Provider is stored for each argument: local repository, remote repository and
 * shared preferences. get() pulls a value from each Provider in that order and forwards them to
 * newInstance. No field injection follows, because every dependency arrives through the
 * constructor. create builds the factory for the dependency graph, and newInstance serves callers
 * that already hold the three values.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrderDisplayViewModel_Factory implements Factory<AddOrderDisplayViewModel> {
    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<AppSharedPreferences> sharedPreferencesProvider;

    public AddOrderDisplayViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
                                            Provider<RemoteDataRepository> remoteDataRepositoryProvider, Provider<AppSharedPreferences> sharedPreferencesProvider) {
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Each call yields a distinct view model. Whether the repositories and preferences are shared
     * between view models depends on how their Providers are scoped.
     */
    public AddOrderDisplayViewModel get() {
        return newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get(), sharedPreferencesProvider.get());
    }

    public static AddOrderDisplayViewModel_Factory create(Provider<LocalDataRepository> localDataRepositoryProvider,
                                                          Provider<RemoteDataRepository> remoteDataRepositoryProvider, Provider<AppSharedPreferences> sharedPreferencesProvider) {
        return new AddOrderDisplayViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPreferencesProvider);
    }

    /**
     * The order is local, remote, preferences. Swapping the two repository types would fail to
     * compile, because they are different types.
     */
    public static AddOrderDisplayViewModel newInstance(LocalDataRepository localDataRepository,
                                                       RemoteDataRepository remoteDataRepository, AppSharedPreferences sharedPreferences) {
        return new AddOrderDisplayViewModel(localDataRepository, remoteDataRepository, sharedPreferences);
    }
}
