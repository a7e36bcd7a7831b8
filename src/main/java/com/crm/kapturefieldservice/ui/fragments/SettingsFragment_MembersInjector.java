/*
 * Fills the injectable fields of an existing SettingsFragment from four Dagger providers, stored
 * by the constructor or by create. Nothing is fetched until injectMembers runs. It then calls get
 * on each provider and assigns the Android injector first, then sharedPreferences,
 * viewModelFactory and sharedPref, each through its own static inject method.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This provider and sharedPrefProvider both yield AppSharedPreferences, but they fill two
  // different fragment fields. Whether both fields end up holding one object depends on the
  // binding behind each provider, not on this class.
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  // The androidInjector field belongs to the DaggerFragment base, so it is set through that
  // class's own helper rather than through a method here.
  @Override
  public void injectMembers(SettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // These are direct field writes with no null check, so whatever a provider returns, null
  // included, lands in the field. The fragment fields must stay visible to this package for these
  // assignments to compile.
  public static void injectSharedPreferences(SettingsFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(SettingsFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
