/*
 * Supplies a HostSelectionInterceptor by taking AppSharedPreferences from its provider on every
 * get() and passing it to NetworkModule.INSTANCE.provideInterceptor. create() and the static
 * provideInterceptor offer construction and direct-call entry points.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.HostSelectionInterceptor;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideInterceptorFactory(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return provideInterceptor(sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideInterceptorFactory(sharedPreferencesProvider);
  }

  public static HostSelectionInterceptor provideInterceptor(AppSharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing interceptor fails at resolution rather than later inside a request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor(sharedPreferences));
  }
}
