/*
 * Gives a CustomerSignWithFeedbackFragment its Android injector, view model factory and
 * AppSharedPreferences from three providers held by this injector. Values are fetched only when
 * injectMembers runs, one get() per provider. The base DaggerFragment field is set first through
 * dagger.android, and then the two fragment fields are set through the static setters. These
 * setters take plain values, so they can be used without any provider.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerSignWithFeedbackFragment_MembersInjector implements MembersInjector<CustomerSignWithFeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  /**
   * Holds the providers for later use; building this object has no effect on the fragment.
   */
  public CustomerSignWithFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CustomerSignWithFeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new CustomerSignWithFeedbackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerSignWithFeedbackFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(CustomerSignWithFeedbackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // One field assignment, with no check on the value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(CustomerSignWithFeedbackFragment instance,
      AppSharedPreferences sharedPref) {
    // Writes sharedPref, the field name this fragment uses for AppSharedPreferences.
    instance.sharedPref = sharedPref;
  }
}
