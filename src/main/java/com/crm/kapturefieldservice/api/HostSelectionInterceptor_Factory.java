/*
 * Dagger factory that builds a HostSelectionInterceptor from the AppSharedPreferences its provider
 * supplies.
 */
package com.crm.kapturefieldservice.api;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public HostSelectionInterceptor_Factory(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // Each get() asks the provider again and constructs a new interceptor. Any scoping or reuse is
    // decided by the provider passed in, not here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new HostSelectionInterceptor_Factory(sharedPreferencesProvider);
  }

  /**
   * Static entry point for building an interceptor from an already-resolved preferences object.
   */
  public static HostSelectionInterceptor newInstance(AppSharedPreferences sharedPreferences) {
    return new HostSelectionInterceptor(sharedPreferences);
  }
}
