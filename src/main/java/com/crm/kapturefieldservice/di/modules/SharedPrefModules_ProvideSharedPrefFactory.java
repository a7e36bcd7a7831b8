/*
 * Supplies AppSharedPreferences by asking a SharedPrefModules instance to build one from the
 * Application taken from its provider. Unlike the NetworkModule factories, this one keeps the
 * module object, because provideSharedPref is called on an instance rather than on a shared
 * INSTANCE.
 */
package com.crm.kapturefieldservice.di.modules;

import android.app.Application;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModules_ProvideSharedPrefFactory implements Factory<AppSharedPreferences> {
  private final SharedPrefModules module;

  private final Provider<Application> applicationProvider;

  public SharedPrefModules_ProvideSharedPrefFactory(SharedPrefModules module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSharedPreferences get() {
    return provideSharedPref(module, applicationProvider.get());
  }

  public static SharedPrefModules_ProvideSharedPrefFactory create(SharedPrefModules module,
      Provider<Application> applicationProvider) {
    return new SharedPrefModules_ProvideSharedPrefFactory(module, applicationProvider);
  }

  public static AppSharedPreferences provideSharedPref(SharedPrefModules instance,
      Application application) {
    // A null return from the module throws NullPointerException at once instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(application));
  }
}
