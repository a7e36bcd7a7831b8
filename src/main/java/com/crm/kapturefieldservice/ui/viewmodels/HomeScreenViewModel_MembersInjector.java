/*
 * Injects the appSharedPreferences field of a HomeScreenViewModel. In injectMembers the value
 * comes from a stored provider, while in the static setter it comes from the caller;
 * HomeScreenViewModel_Factory uses the static setter right after calling the constructor.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeScreenViewModel_MembersInjector implements MembersInjector<HomeScreenViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public HomeScreenViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<HomeScreenViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new HomeScreenViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeScreenViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(HomeScreenViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // Writing straight to the field means the field must be non-private and visible within this
    // package.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
