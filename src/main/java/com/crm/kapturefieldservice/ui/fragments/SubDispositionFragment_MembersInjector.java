/*
 * Fills a SubDispositionFragment's injected fields: the Android injector on its DaggerFragment
 * base, then AppSharedPreferences, then a ViewModelProvider.Factory. The constructor and create
 * take the providers in that same order, shared preferences before the factory, unlike the other
 * fragment injectors here, so arguments must follow that sequence.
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
public final class SubDispositionFragment_MembersInjector implements MembersInjector<SubDispositionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Provides the value for the fragment's sharedPreferences field; it is read on every
  // injectMembers call, not in the constructor.
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubDispositionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubDispositionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubDispositionFragment_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, viewModelFactoryProvider);
  }

  // Sets the base-class injector before the subclass fields, taking one value from each provider
  // per call; a null instance fails with NullPointerException.
  @Override
  public void injectMembers(SubDispositionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so a single field can be assigned without an injector instance; it requires
  // sharedPreferences to be non-private and visible in this package.
  public static void injectSharedPreferences(SubDispositionFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactory(SubDispositionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
