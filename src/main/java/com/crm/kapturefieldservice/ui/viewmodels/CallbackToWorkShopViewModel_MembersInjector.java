/*
 * Writes the appSharedPreferences field of an existing CallbackToWorkShopViewModel. injectMembers
 * takes a value from the stored Provider and passes it to the static method. The factory calls the
 * static method itself after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallbackToWorkShopViewModel_MembersInjector implements MembersInjector<CallbackToWorkShopViewModel> {
    private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

    public CallbackToWorkShopViewModel_MembersInjector(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    }

    public static MembersInjector<CallbackToWorkShopViewModel> create(
            Provider<AppSharedPreferences> appSharedPreferencesProvider) {
        return new CallbackToWorkShopViewModel_MembersInjector(appSharedPreferencesProvider);
    }

    public void injectMembers(CallbackToWorkShopViewModel instance) {
        // The Provider is queried at injection time, not when this injector is created.
        injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    }

    /**
     * Direct assignment needs the field to be non-private and visible from this package. Repeated
     * calls replace the earlier value.
     */
    public static void injectAppSharedPreferences(CallbackToWorkShopViewModel instance,
                                                  AppSharedPreferences appSharedPreferences) {
        instance.appSharedPreferences = appSharedPreferences;
    }
}
