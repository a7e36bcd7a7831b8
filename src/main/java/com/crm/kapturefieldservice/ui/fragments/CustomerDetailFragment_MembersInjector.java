/*
 * Supplies a CustomerDetailFragment with its Android injector, view model factory and
 * AppSharedPreferences, taken from providers that are held since construction. injectMembers
 * fetches one value from each provider and hands it to a single-purpose setter. The DaggerFragment
 * base field is written first through dagger.android's own injector, and the two fields declared
 * on the fragment follow. The static setters are public, so the same writes can be made without a
 * provider in place.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDetailFragment_MembersInjector implements MembersInjector<CustomerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers unchanged; no value is requested until injectMembers runs.
   */
  public CustomerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CustomerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new CustomerDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerDetailFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(CustomerDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(CustomerDetailFragment instance,
      AppSharedPreferences sharedPreferences) {
    // The field name here is sharedPreferences, while some sibling fragments call the same
    // dependency sharedPref, so this setter must match this fragment's own field name.
    instance.sharedPreferences = sharedPreferences;
  }
}
