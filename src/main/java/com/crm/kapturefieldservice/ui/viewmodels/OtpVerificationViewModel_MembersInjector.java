/*
 * Writes the AppSharedPreferences field into an existing OtpVerificationViewModel, as Dagger's
 * MembersInjector. On each injectMembers call a new value is fetched from the provider and passed
 * to injectAppSharedPreferences. OtpVerificationViewModel_Factory reuses that static method after
 * it constructs the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpVerificationViewModel_MembersInjector implements MembersInjector<OtpVerificationViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OtpVerificationViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<OtpVerificationViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OtpVerificationViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OtpVerificationViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(OtpVerificationViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // Direct package-level field assignment with no check, so a null value is stored unchanged.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
