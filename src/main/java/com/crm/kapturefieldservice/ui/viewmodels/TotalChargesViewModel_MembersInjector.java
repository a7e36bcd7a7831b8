/*
 * Assigns an AppSharedPreferences value to the sharedPreferences field of an existing
 * TotalChargesViewModel. injectMembers gets the value from the held provider, while the static
 * injectSharedPreferences takes it as an argument and is what TotalChargesViewModel_Factory calls
 * after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalChargesViewModel_MembersInjector implements MembersInjector<TotalChargesViewModel> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public TotalChargesViewModel_MembersInjector(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TotalChargesViewModel> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new TotalChargesViewModel_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TotalChargesViewModel instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(TotalChargesViewModel instance,
      AppSharedPreferences sharedPreferences) {
    // Overwrites any value already in the field, null included, and needs the field reachable from
    // this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
