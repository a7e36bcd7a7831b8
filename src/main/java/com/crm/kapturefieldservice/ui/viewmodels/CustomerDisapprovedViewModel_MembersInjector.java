/*
 * Sets the appSharedPreferences field of an already built CustomerDisapprovedViewModel. It does
 * this either from the stored provider through injectMembers, or directly through the static
 * setter that the factory also calls after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDisapprovedViewModel_MembersInjector implements MembersInjector<CustomerDisapprovedViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public CustomerDisapprovedViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<CustomerDisapprovedViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new CustomerDisapprovedViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerDisapprovedViewModel instance) {
    // The provider is asked on every call, so each injected instance receives whatever the
    // provider returns at that moment.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  /**
   * This is a direct field write, so the field must stay reachable from this package; calling it
   * again overwrites the earlier value.
   */
  public static void injectAppSharedPreferences(CustomerDisapprovedViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
