/*
 * Sets the sharedPref field of an existing WebViewViewModel, either from the held provider via
 * injectMembers or from a passed value via the static injectSharedPref, which
 * WebViewViewModel_Factory calls after construction.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public WebViewViewModel_MembersInjector(Provider<AppSharedPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new WebViewViewModel_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(WebViewViewModel instance, AppSharedPreferences sharedPref) {
    // Replaces any earlier value and stores null as given.
    instance.sharedPref = sharedPref;
  }
}
