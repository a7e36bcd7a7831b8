/*
 * Injects four dependencies into a CustomerDisapprovedFragment: the Android injector, a
 * ViewModelProvider.Factory, an EstimateCartViewModel and AppSharedPreferences. Each comes from
 * its own provider, and injectMembers reads each provider once before passing the value to a
 * matching static setter. The estimate cart view model is delivered ready-made by its provider
 * rather than built through the factory field, so which instance the fragment receives depends on
 * how that provider is bound.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomerDisapprovedFragment_MembersInjector implements MembersInjector<CustomerDisapprovedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the cart view model directly; the fragment gets whatever object this provider
   * returns, which need not be tied to its own ViewModelStore.
   */
  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private final Provider<AppSharedPreferences> sharePreferencesProvider;

  /**
   * Stores all four providers without checking them or calling them.
   */
  public CustomerDisapprovedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharePreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharePreferencesProvider = sharePreferencesProvider;
  }

  public static MembersInjector<CustomerDisapprovedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharePreferencesProvider) {
    return new CustomerDisapprovedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, estimateCartViewModelProvider, sharePreferencesProvider);
  }

  @Override
  public void injectMembers(CustomerDisapprovedFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharePreferences(instance, sharePreferencesProvider.get());
  }

  public static void injectViewModelFactory(CustomerDisapprovedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEstimateCartViewModel(CustomerDisapprovedFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    // Plain assignment, so passing the same cart view model to several fragments makes them share
    // one object.
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  public static void injectSharePreferences(CustomerDisapprovedFragment instance,
      AppSharedPreferences sharePreferences) {
    // The field is named sharePreferences on this fragment, and the setter name follows it.
    instance.sharePreferences = sharePreferences;
  }
}
