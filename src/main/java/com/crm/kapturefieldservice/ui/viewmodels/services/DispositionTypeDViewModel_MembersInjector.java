/*
 * Sets the sharedPref field on a DispositionTypeDViewModel that has already been constructed.
 * injectMembers reads the value from the stored provider. The static injectSharedPref takes a
 * value the caller already holds, which is how the view model factory uses it.
 */
package com.crm.kapturefieldservice.ui.viewmodels.services;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispositionTypeDViewModel_MembersInjector implements MembersInjector<DispositionTypeDViewModel> {
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public DispositionTypeDViewModel_MembersInjector(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DispositionTypeDViewModel> create(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new DispositionTypeDViewModel_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DispositionTypeDViewModel instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(DispositionTypeDViewModel instance,
      AppSharedPreferences sharedPref) {
    // The field is assigned directly, so it must be visible from this package, and whatever value
    // is passed, null included, is stored as is.
    instance.sharedPref = sharedPref;
  }
}
