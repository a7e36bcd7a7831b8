/*
 * Injects a HomeScreenFragment with an Android injector, a ViewModelProvider.Factory and
 * AppSharedPreferences. Values are taken from the three providers only inside injectMembers, in
 * that order. The injector goes to the DaggerFragment base helper, and the factory and preferences
 * go into the fragment's fields through the static setters.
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
public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  // Stores references to the providers; no value is requested and no argument is null-checked.
  public HomeScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new HomeScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // The base-class injector is set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(HomeScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory; the field must be accessible from this same-package class.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(HomeScreenFragment instance,
      AppSharedPreferences sharedPref) {
    // Stores the preferences object passed in, null included.
    instance.sharedPref = sharedPref;
  }
}
