/*
 * Fills the sharedPreferences field of a MyBroadcastReceiver with an AppSharedPreferences taken
 * from a Provider. injectMembers asks the provider on each call, while the static
 * injectSharedPreferences sets the field from a value the caller already holds.
 */
package com.crm.kapturefieldservice.broadcastRecivers;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBroadcastReceiver_MembersInjector implements MembersInjector<MyBroadcastReceiver> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public MyBroadcastReceiver_MembersInjector(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MyBroadcastReceiver> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new MyBroadcastReceiver_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MyBroadcastReceiver instance) {
    // get() runs once per injection, so whether receivers share one instance depends on how the
    // provider is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(MyBroadcastReceiver instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
