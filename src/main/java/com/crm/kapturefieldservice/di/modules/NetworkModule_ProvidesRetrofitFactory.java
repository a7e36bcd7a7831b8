/*
 * Dagger factory that builds a Retrofit from an OkHttpClient through
 * NetworkModule.INSTANCE.providesRetrofit. get() first pulls a client from its provider, so the
 * client binding's scope decides whether clients are shared.
 */
package com.crm.kapturefieldservice.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidesRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(clientProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient client) {
    // A null result from the module fails right away with a NullPointerException that names the
    // provision.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesRetrofit(client));
  }
}
