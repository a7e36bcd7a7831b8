/*
 * Wires an EstimateApprovalFragment with four dependencies: its Android injector, an
 * EstimateCartViewModel, AppSharedPreferences and a ViewModelProvider.Factory. The providers are
 * stored at construction and resolved only inside injectMembers. That method sets the injector
 * through the DaggerFragment base helper, then sets the view model, preferences and factory, in
 * that order, through the static setters.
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
public final class EstimateApprovalFragment_MembersInjector implements MembersInjector<EstimateApprovalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The parameter order here is injector, view model, preferences, factory, and create mirrors it,
  // so callers must pass them in that order.
  public EstimateApprovalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EstimateApprovalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EstimateApprovalFragment_MembersInjector(androidInjectorProvider, estimateCartViewModelProvider, sharedPrefProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EstimateApprovalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is taken from its own provider, not built through the factory injected
    // afterwards.
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEstimateCartViewModel(EstimateApprovalFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    // Stores the given view model object itself; the fragment field must stay non-private.
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  public static void injectSharedPref(EstimateApprovalFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectViewModelFactory(EstimateApprovalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Last write of injectMembers. After it returns, all four fields hold the values the providers
    // gave.
    instance.viewModelFactory = viewModelFactory;
  }
}
