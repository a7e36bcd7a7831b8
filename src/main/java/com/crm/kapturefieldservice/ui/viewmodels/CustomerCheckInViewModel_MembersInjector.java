/*
 * Assigns appSharedPreferences on a CustomerCheckInViewModel that already exists. injectMembers
 * resolves the value from the stored Provider and delegates to the static setter, which the
 * factory also calls directly.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerCheckInViewModel_MembersInjector implements MembersInjector<CustomerCheckInViewModel> {
    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CustomerCheckInViewModel_MembersInjector(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public static MembersInjector<CustomerCheckInViewModel> create(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CustomerCheckInViewModel_MembersInjector(appSharedPreferencesProvider);
    }

    public void injectMembers(CustomerCheckInViewModel instance) {
        // A new get() on each injection means the Provider's scoping alone decides whether
        // instances share one preferences object.
        injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    }

    /**
     * The target field must be reachable from this package for the assignment to compile. Calling
     * again overwrites the earlier value.
     */
    public static void injectAppSharedPreferences(CustomerCheckInViewModel instance,
                                                  AppSharedPreferences appSharedPreferences) {
        instance.appSharedPreferences = appSharedPreferences;
    }
}
