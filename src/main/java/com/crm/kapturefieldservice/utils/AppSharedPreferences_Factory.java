/*
 * Creates AppSharedPreferences objects for Dagger from a Context. get() reads the context provider
 * and hands the result to newInstance, so each call builds a new preferences wrapper. create()
 * only wraps a provider and builds nothing yet.
 */
package com.crm.kapturefieldservice.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppSharedPreferences_Factory(contextProvider);
  }

  public static AppSharedPreferences newInstance(Context context) {
    return new AppSharedPreferences(context);
  }
}
