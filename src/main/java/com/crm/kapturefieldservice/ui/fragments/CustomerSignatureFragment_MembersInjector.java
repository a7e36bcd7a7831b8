/*
 * Populates a CustomerSignatureFragment with four dependencies: the Android injector, a
 * ViewModelProvider.Factory, an EstimateCartViewModel and AppSharedPreferences. Each value comes
 * from a provider that is stored at construction and read once in injectMembers. The cart view
 * model arrives as a finished object from its provider instead of being built through the factory,
 * so its identity and lifetime follow that provider's binding. The base DaggerFragment field is
 * set through dagger.android before the fragment's own fields.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerSignatureFragment_MembersInjector implements MembersInjector<CustomerSignatureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Whatever this provider returns is what the fragment holds; whether other screens receive the
   * same cart view model depends on the provider's binding.
   */
  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  /**
   * Only keeps the four providers; a null among them fails later, at injectMembers.
   */
  public CustomerSignatureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CustomerSignatureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new CustomerSignatureFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, estimateCartViewModelProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerSignatureFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(CustomerSignatureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEstimateCartViewModel(CustomerSignatureFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    // Direct field write, so the fragment's estimateCartViewModel field must be visible from this
    // package.
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  public static void injectSharedPref(CustomerSignatureFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
