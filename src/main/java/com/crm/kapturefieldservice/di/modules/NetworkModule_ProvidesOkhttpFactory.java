/*
 * Builds the OkHttpClient binding from two other bindings, the host-selection interceptor and the
 * token authenticator, and passes both to NetworkModule.INSTANCE.providesOkhttp. Both dependencies
 * are resolved eagerly in get(), while the authenticator's own ApiServices dependency stays lazy
 * as arranged in its factory. A null client from the module throws rather than entering the graph.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.HostSelectionInterceptor;
import com.crm.kapturefieldservice.api.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkhttpFactory implements Factory<OkHttpClient> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvidesOkhttpFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the interceptor first, then the authenticator. Nothing is cached here, so any
    // single-instance behaviour comes from how this factory is wrapped, not from this class.
    return providesOkhttp(hostSelectionInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvidesOkhttpFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvidesOkhttpFactory(hostSelectionInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient providesOkhttp(
      HostSelectionInterceptor hostSelectionInterceptor, TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkhttp(hostSelectionInterceptor, tokenAuthenticator));
  }
}
