/*
 * Sets the Android injector and the AppSharedPreferences field of a CheckOutFragment.
 * injectMembers calls get() on both providers in turn. It first hands the Android injector to the
 * DaggerFragment base helper, then writes the preferences into the fragment through the static
 * setter.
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
public final class CheckOutFragment_MembersInjector implements MembersInjector<CheckOutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  // Keeps the two providers unresolved; values are fetched only when injectMembers runs.
  public CheckOutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CheckOutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new CheckOutFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CheckOutFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(CheckOutFragment instance,
      AppSharedPreferences sharedPreferences) {
    // Assigns the field directly, so sharedPreferences in CheckOutFragment cannot be private. A
    // null argument is stored as is.
    instance.sharedPreferences = sharedPreferences;
  }
}
