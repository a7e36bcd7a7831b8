/*
 * Assigns a CustomerReviewFragment its Android injector, view model factory and
 * AppSharedPreferences, each drawn from a provider held since construction. injectMembers pulls
 * one value from each provider in declaration order and writes it through the matching setter,
 * delegating the base DaggerFragment field to dagger.android. Each setter writes only one field
 * and can be used on its own, for instance to place fixed values into a fragment.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerReviewFragment_MembersInjector implements MembersInjector<CustomerReviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  /**
   * No provider is queried here; a null one fails only when injectMembers runs.
   */
  public CustomerReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CustomerReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new CustomerReviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerReviewFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(CustomerReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment field must not be private, because this class in the same package writes it
    // directly.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(CustomerReviewFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
