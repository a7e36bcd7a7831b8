/*
 * Sets the appSharedPreferences field on an existing CustomerReviewViewModel. It does this either
 * from the stored provider via injectMembers, or directly through the static setter that the
 * factory uses after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerReviewViewModel_MembersInjector implements MembersInjector<CustomerReviewViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public CustomerReviewViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<CustomerReviewViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new CustomerReviewViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerReviewViewModel instance) {
    // Makes one provider call per injection; injecting the same instance again replaces the
    // earlier value.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  /**
   * This is a plain field write, so appSharedPreferences must be visible within this package.
   */
  public static void injectAppSharedPreferences(CustomerReviewViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
