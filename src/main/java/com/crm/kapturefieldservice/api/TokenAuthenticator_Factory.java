package com.crm.kapturefieldservice.api;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TokenAuthenticator that combines AppSharedPreferences, resolved eagerly, with
 * ApiServices handed over as a Lazy.
 */
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public TokenAuthenticator_Factory(Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // DoubleCheck.lazy wraps the ApiServices provider so that it is not resolved while the
    // authenticator is built. The first Lazy.get() resolves it, and later calls return that same
    // instance. Preferences, by contrast, are fetched from their provider on every get().
    return newInstance(sharedPreferencesProvider.get(), DoubleCheck.lazy(apiServicesProvider));
  }

  public static TokenAuthenticator_Factory create(
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new TokenAuthenticator_Factory(sharedPreferencesProvider, apiServicesProvider);
  }

  public static TokenAuthenticator newInstance(AppSharedPreferences sharedPreferences,
      Lazy<ApiServices> apiServices) {
    return new TokenAuthenticator(sharedPreferences, apiServices);
  }
}
