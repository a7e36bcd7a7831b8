/*
 * Supplies a TokenAuthenticator to the Dagger graph by delegating to
 * NetworkModule.INSTANCE.provideAuthenticator. AppSharedPreferences is resolved eagerly, while
 * ApiServices is handed over only as a Lazy. create() builds the factory from the two providers,
 * and the static provideAuthenticator can be called directly. On both paths a null result from the
 * module throws instead of being returned.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.ApiServices;
import com.crm.kapturefieldservice.api.TokenAuthenticator;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public NetworkModule_ProvideAuthenticatorFactory(
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // DoubleCheck.lazy wraps the provider so ApiServices is created only when the authenticator
    // first calls get() on it, and that instance is reused afterwards. The factory itself caches
    // nothing, so each get() asks the module for a new authenticator.
    return provideAuthenticator(sharedPreferencesProvider.get(), DoubleCheck.lazy(apiServicesProvider));
  }

  public static NetworkModule_ProvideAuthenticatorFactory create(
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new NetworkModule_ProvideAuthenticatorFactory(sharedPreferencesProvider, apiServicesProvider);
  }

  public static TokenAuthenticator provideAuthenticator(AppSharedPreferences sharedPreferences,
      Lazy<ApiServices> apiServices) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticator(sharedPreferences, apiServices));
  }
}
