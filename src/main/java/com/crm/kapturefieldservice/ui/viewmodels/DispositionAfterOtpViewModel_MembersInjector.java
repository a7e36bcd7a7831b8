/*
 * Assigns the sharedPref field of an existing DispositionAfterOtpViewModel. It does this either
 * from the stored provider in injectMembers, or directly through the static setter that the
 * factory calls after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispositionAfterOtpViewModel_MembersInjector implements MembersInjector<DispositionAfterOtpViewModel> {
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public DispositionAfterOtpViewModel_MembersInjector(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DispositionAfterOtpViewModel> create(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new DispositionAfterOtpViewModel_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DispositionAfterOtpViewModel instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * This is a plain field write, so sharedPref must be visible within this package; a second call
   * overwrites the first value.
   */
  public static void injectSharedPref(DispositionAfterOtpViewModel instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
