/*
 * Sets the appSharedPreferences field on an AssignedTicketsViewModel after it has been
 * constructed. injectMembers pulls a value from the stored Provider and delegates to the static
 * inject method. The factory calls that static method directly with a value it already holds.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignedTicketsViewModel_MembersInjector implements MembersInjector<AssignedTicketsViewModel> {
    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public AssignedTicketsViewModel_MembersInjector(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public static MembersInjector<AssignedTicketsViewModel> create(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new AssignedTicketsViewModel_MembersInjector(appSharedPreferencesProvider);
    }

    public void injectMembers(AssignedTicketsViewModel instance) {
        // Draws from the Provider at injection time, so each injection may receive a different
        // object if the Provider is unscoped.
        injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    }

    /**
     * Plain field assignment requires appSharedPreferences in the view model to be visible from
     * this package. Calling it again overwrites the earlier value.
     */
    public static void injectAppSharedPreferences(AssignedTicketsViewModel instance,
                                                  AppSharedPreferences appSharedPreferences) {
        instance.appSharedPreferences = appSharedPreferences;
    }
}
