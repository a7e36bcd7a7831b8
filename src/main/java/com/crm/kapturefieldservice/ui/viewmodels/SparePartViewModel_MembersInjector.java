/*
 * Writes an AppSharedPreferences value into the appSharedPreferences field of an existing
 * SparePartViewModel. The value comes either from the held provider through injectMembers or
 * directly through the static helper that SparePartViewModel_Factory calls after building the view
 * model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SparePartViewModel_MembersInjector implements MembersInjector<SparePartViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SparePartViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<SparePartViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SparePartViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SparePartViewModel instance) {
    // Asks the provider on each call and replaces whatever the field already held.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(SparePartViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
