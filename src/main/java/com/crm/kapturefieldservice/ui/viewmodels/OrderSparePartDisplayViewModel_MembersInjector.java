/*
 * Fills the AppSharedPreferences field of an OrderSparePartDisplayViewModel that already exists,
 * for Dagger's MembersInjector interface. injectMembers fetches a fresh value from the held
 * provider on each call and hands it to the static injectAppSharedPreferences. The factory calls
 * that same static method with a value it has already fetched.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSparePartDisplayViewModel_MembersInjector implements MembersInjector<OrderSparePartDisplayViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public OrderSparePartDisplayViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<OrderSparePartDisplayViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new OrderSparePartDisplayViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OrderSparePartDisplayViewModel instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(OrderSparePartDisplayViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    // A plain field write, which works only because the field is reachable from this package;
    // whatever value is passed, null included, is stored as is.
    instance.appSharedPreferences = appSharedPreferences;
  }
}
