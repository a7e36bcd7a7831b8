/*
 * Fills a StockFragment's injected fields from three providers: the Android injector held by its
 * DaggerFragment base, a ViewModelProvider.Factory and the shared AppSharedPreferences. One
 * instance is built through create, and injectMembers is then called once per fragment; the static
 * setters assign a single field without touching the providers.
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
public final class StockFragment_MembersInjector implements MembersInjector<StockFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public StockFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<StockFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new StockFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  // Each call asks every provider for a value once, so whether fragments share an object depends
  // on how that provider is bound. The base-class field is set first, and until this runs the
  // fields stay null.
  @Override
  public void injectMembers(StockFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private within this package; null
  // is stored without a check.
  public static void injectViewModelFactory(StockFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(StockFragment instance, AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
