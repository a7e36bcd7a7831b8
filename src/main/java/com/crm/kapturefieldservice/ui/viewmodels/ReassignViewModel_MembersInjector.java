/*
 * Writes the AppSharedPreferences field of an existing ReassignViewModel, as Dagger's
 * MembersInjector. Each injectMembers call fetches a value from the provider and forwards it to
 * the static injectAppSharedPreferences. ReassignViewModel_Factory reuses that method after
 * building the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReassignViewModel_MembersInjector implements MembersInjector<ReassignViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public ReassignViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<ReassignViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new ReassignViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ReassignViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(ReassignViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // A direct assignment to the package-visible field; null passes through unchanged.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
