/*
 * Sets the appSharedPreferences field of an already built SparePartOrderStatusViewModel.
 * injectMembers pulls the value from the stored provider, while the static
 * injectAppSharedPreferences takes it directly and is the path the view model's factory uses right
 * after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SparePartOrderStatusViewModel_MembersInjector implements MembersInjector<SparePartOrderStatusViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public SparePartOrderStatusViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<SparePartOrderStatusViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new SparePartOrderStatusViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SparePartOrderStatusViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(SparePartOrderStatusViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // Plain field assignment: it overwrites any earlier value and stores null as given, and it
    // needs the field visible within this package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
