/*
 * Fills the appSharedPreferences field of an EstimateCartViewModel after the object exists. This
 * happens either through injectMembers, which pulls a value from the stored provider, or through
 * the static injectAppSharedPreferences, which EstimateCartViewModel_Factory calls right after
 * construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateCartViewModel_MembersInjector implements MembersInjector<EstimateCartViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public EstimateCartViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<EstimateCartViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new EstimateCartViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EstimateCartViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(EstimateCartViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // This is a plain field assignment with no null check: whatever the caller passes, including
    // null, replaces the current value.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
