/*
 * Dagger factory that makes ApiServices from a Retrofit by calling providesApiService on
 * NetworkModule's single INSTANCE. get() asks the Retrofit provider for a value on every call. The
 * static method lets a component run the same provision with a Retrofit it already holds.
 */
package com.crm.kapturefieldservice.di.modules;

import com.crm.kapturefieldservice.api.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    return providesApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesApiServiceFactory(retrofitProvider);
  }

  public static ApiServices providesApiService(Retrofit retrofit) {
    // If the module method returns null, Dagger raises a NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesApiService(retrofit));
  }
}
