/*
 * Fills the injectable fields of an existing StandByProductDeliveredFragment from four providers
 * stored by the constructor or by create. injectMembers calls get on each one. It assigns the
 * Android injector through the DaggerFragment base helper, then the CallbackToWorkShopViewModel,
 * then the view model factory, then the shared preferences. Each field other than the Android
 * injector has its own static inject method holding one assignment.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.ui.viewmodels.CallbackToWorkShopViewModel;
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
public final class StandByProductDeliveredFragment_MembersInjector implements MembersInjector<StandByProductDeliveredFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Supplies a CallbackToWorkShopViewModel that is assigned as is, without passing through the
  // view model factory stored beside it. Which instance arrives depends on the binding behind this
  // provider.
  private final Provider<CallbackToWorkShopViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public StandByProductDeliveredFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CallbackToWorkShopViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<StandByProductDeliveredFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CallbackToWorkShopViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new StandByProductDeliveredFragment_MembersInjector(androidInjectorProvider, viewModelProvider, viewModelFactoryProvider, sharedPrefProvider);
  }

  // Asks every provider again on each call, so re-injecting the fragment replaces all four fields.
  @Override
  public void injectMembers(StandByProductDeliveredFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // These are direct field writes with no null check. The fragment fields must stay reachable from
  // this package for them to compile.
  public static void injectViewModel(StandByProductDeliveredFragment instance,
      CallbackToWorkShopViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(StandByProductDeliveredFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPref(StandByProductDeliveredFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
