/*
 * Gives an EstimateAddOrderDisplayFragment its Android injector, view model factory and
 * AppSharedPreferences, taken from three providers stored by the constructor. injectMembers asks
 * each provider for one value when it runs and writes the values in a fixed order. The base
 * DaggerFragment field is handled by dagger.android, and the fragment's own two fields are handled
 * by the static setters. The setters take ready values, so they can fill a fragment without going
 * through providers.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EstimateAddOrderDisplayFragment_MembersInjector implements MembersInjector<EstimateAddOrderDisplayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them, so their values are fetched when injection happens,
   * not at construction.
   */
  public EstimateAddOrderDisplayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EstimateAddOrderDisplayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new EstimateAddOrderDisplayFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EstimateAddOrderDisplayFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(EstimateAddOrderDisplayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the fragment's field must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(EstimateAddOrderDisplayFragment instance,
      AppSharedPreferences sharedPreferences) {
    // The setter name matches this fragment's sharedPreferences field, which other fragments call
    // sharedPref.
    instance.sharedPreferences = sharedPreferences;
  }
}
