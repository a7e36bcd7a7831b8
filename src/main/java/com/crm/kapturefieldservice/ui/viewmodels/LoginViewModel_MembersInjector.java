/*
 * Sets the sharedPref field on an existing LoginViewModel. This happens either by pulling from the
 * stored provider in injectMembers or by taking a ready value in the static injectSharedPref,
 * which LoginViewModel_Factory calls after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public LoginViewModel_MembersInjector(Provider<AppSharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new LoginViewModel_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(LoginViewModel instance, AppSharedPreferences sharedPref) {
    // There is no null check, so a null argument simply clears the field.
    instance.sharedPref = sharedPref;
  }
}
