/*
 * Produces AssignedTicketsViewModel instances in two stages: constructor injection and then field
 * injection. The constructor takes the remote repository first and the local one second, which is
 * the reverse of several sibling view models. Shared preferences are not a constructor argument.
 * get() builds the object with newInstance and then sets the appSharedPreferences field through
 * AssignedTicketsViewModel_MembersInjector before returning it. The instance is therefore only
 * complete once get() has finished.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignedTicketsViewModel_Factory implements Factory<AssignedTicketsViewModel> {
    private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public AssignedTicketsViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                            Provider<LocalDataRepository> localDataRepositoryProvider,
                                            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public AssignedTicketsViewModel get() {
        // Remote comes before local here, which matches this view model's constructor signature.
        AssignedTicketsViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
        // The field is assigned after the constructor returns. Code inside the constructor
        // therefore cannot see the injected preferences and has to defer any use of them.
        AssignedTicketsViewModel_MembersInjector.injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
        return instance;
    }

    public static AssignedTicketsViewModel_Factory create(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
                                                          Provider<LocalDataRepository> localDataRepositoryProvider,
                                                          Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new AssignedTicketsViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, appSharedPreferencesProvider);
    }

    /**
     * This builds the object without the preferences field. A caller using it directly must also
     * run the MembersInjector, or appSharedPreferences is left unset by this code.
     */
    public static AssignedTicketsViewModel newInstance(RemoteDataRepository remoteDataRepository,
                                                       LocalDataRepository localDataRepository) {
        return new AssignedTicketsViewModel(remoteDataRepository, localDataRepository);
    }
}
