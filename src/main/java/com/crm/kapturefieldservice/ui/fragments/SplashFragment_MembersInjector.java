/*
 * Fills the two injectable fields of an existing SplashFragment. injectMembers takes the Android
 * injector and the shared preferences from the providers stored at construction and writes them in
 * that order, the first through the DaggerFragment base helper.
 */
package com.crm.kapturefieldservice.ui.fragments;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider, sharedPrefProvider);
  }

  // Each call asks both providers again, so a second injection of the same fragment replaces both
  // fields.
  @Override
  public void injectMembers(SplashFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Stores the value exactly as given, null included, straight into the fragment's sharedPref
  // field.
  public static void injectSharedPref(SplashFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
