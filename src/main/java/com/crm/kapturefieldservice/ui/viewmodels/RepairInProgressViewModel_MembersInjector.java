/*
 * Fills the sharedPreferences field of an existing RepairInProgressViewModel for Dagger's
 * MembersInjector interface. injectMembers fetches a new value from the provider each time and
 * passes it to the static injectSharedPreferences. RepairInProgressViewModel_Factory calls that
 * same method right after constructing the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairInProgressViewModel_MembersInjector implements MembersInjector<RepairInProgressViewModel> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public RepairInProgressViewModel_MembersInjector(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RepairInProgressViewModel> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new RepairInProgressViewModel_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RepairInProgressViewModel instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RepairInProgressViewModel instance,
      AppSharedPreferences sharedPreferences) {
    // Assigns the package-visible field with no validation, so any value, null included, is stored
    // as given.
    instance.sharedPreferences = sharedPreferences;
  }
}
