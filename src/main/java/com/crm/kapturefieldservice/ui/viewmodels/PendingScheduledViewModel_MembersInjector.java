/*
 * Sets the AppSharedPreferences field of an existing PendingScheduledViewModel, implementing
 * Dagger's MembersInjector. injectMembers gets a value from the provider on each call and forwards
 * it to the static injectAppSharedPreferences. The factory also calls that static method right
 * after constructing the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingScheduledViewModel_MembersInjector implements MembersInjector<PendingScheduledViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public PendingScheduledViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<PendingScheduledViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new PendingScheduledViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PendingScheduledViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(PendingScheduledViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // Assigns the package-visible field directly; nothing is validated, so null is stored as
    // given.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
