/*
 * Supplies a TechnicianSignatureFragment with its dependencies: the DaggerFragment base's Android
 * injector, a ViewModelProvider.Factory and AppSharedPreferences, each read from a Provider.
 * create returns a configured injector, injectMembers sets all three fields in a fixed order, and
 * the two static setters each write one field.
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
public final class TechnicianSignatureFragment_MembersInjector implements MembersInjector<TechnicianSignatureFragment> {
  // Feeds the field declared on DaggerFragment, which this class writes through
  // DaggerFragment_MembersInjector rather than directly.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public TechnicianSignatureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TechnicianSignatureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new TechnicianSignatureFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  // Providers are queried on each call rather than read at construction, so a binding that yields
  // new objects gives each injected fragment its own; fields remain null until this runs.
  @Override
  public void injectMembers(TechnicianSignatureFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(TechnicianSignatureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Plain field store with no null check; passing null leaves sharedPreferences null for later use
  // by the fragment.
  public static void injectSharedPreferences(TechnicianSignatureFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
