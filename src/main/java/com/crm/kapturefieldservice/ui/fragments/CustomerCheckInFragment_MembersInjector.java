/*
 * Fills the dependency fields of a CustomerCheckInFragment from three javax.inject providers that
 * are stored when the injector is built. injectMembers asks each provider for one value per call
 * and assigns the results in a fixed order: first the Android injector, through dagger.android's
 * DaggerFragment injector, then the view model factory, then AppSharedPreferences. The static
 * inject methods each perform one field write and can also be called directly with values already
 * in hand.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerCheckInFragment_MembersInjector implements MembersInjector<CustomerCheckInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  /**
   * Only stores the providers and fetches nothing yet, so a null provider shows up later as a
   * NullPointerException inside injectMembers.
   */
  public CustomerCheckInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CustomerCheckInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new CustomerCheckInFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerCheckInFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(CustomerCheckInFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment's field must be reachable from this package; a
    // null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(CustomerCheckInFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
