/*
 * Fills BeyondRepairFragment's injected fields when its subcomponent injects it from
 * DaggerFragment's onAttach. Four providers are stored at construction and read only inside
 * injectMembers. The order is the base android injector, then the view model factory, then an
 * EstimateCartViewModel taken straight from the graph, then the preferences. Because that view
 * model comes from its binding rather than through the ViewModelProvider factory, its scope
 * decides whether it matches any instance the factory hands out.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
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
public final class BeyondRepairFragment_MembersInjector implements MembersInjector<BeyondRepairFragment> {
  // Supplies the dispatcher that the DaggerFragment base exposes to this fragment's child
  // fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This provider yields the view model instance itself, not a factory. Each get() returns a new
  // object unless the binding is scoped.
  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  // This feeds the field named sharedPref; the other fragment injectors use sharedPreferences
  // instead.
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public BeyondRepairFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BeyondRepairFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new BeyondRepairFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, estimateCartViewModelProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BeyondRepairFragment instance) {
    // The base field is set first through DaggerFragment's own injector, as for every subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(BeyondRepairFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEstimateCartViewModel(BeyondRepairFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    // This is a direct write, so the field must be non-private; the fragment sees it only after
    // injection.
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  public static void injectSharedPref(BeyondRepairFragment instance,
      AppSharedPreferences sharedPref) {
    // The static setter lets the component inject a preferences object it already holds without
    // building this injector.
    instance.sharedPref = sharedPref;
  }
}
