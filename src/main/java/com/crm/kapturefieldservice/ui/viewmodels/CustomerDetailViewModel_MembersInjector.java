/*
 * Fills the appSharedPreferences field of a constructed CustomerDetailViewModel. injectMembers
 * gets the value from the stored Provider and delegates to the static method, which the factory
 * calls directly after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailViewModel_MembersInjector implements MembersInjector<CustomerDetailViewModel> {
    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CustomerDetailViewModel_MembersInjector(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public static MembersInjector<CustomerDetailViewModel> create(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CustomerDetailViewModel_MembersInjector(appSharedPreferencesProvider);
    }

    public void injectMembers(CustomerDetailViewModel instance) {
        // The Provider is asked at injection time, so its scoping decides whether the preferences
        // object is shared.
        injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    }

    /**
     * Needs the field to be non-private and visible from this package. Each call overwrites
     * whatever value was assigned before.
     */
    public static void injectAppSharedPreferences(CustomerDetailViewModel instance,
                                                  AppSharedPreferences appSharedPreferences) {
        instance.appSharedPreferences = appSharedPreferences;
    }
}
