/*
 * Injects a DoorClosedFragment with the Android injector, a ViewModelProvider.Factory, an
 * EstimateCartViewModel and AppSharedPreferences, each drawn from a provider kept since
 * construction. injectMembers calls get() once on each provider and passes the result to a setter
 * that writes one field. The cart view model is supplied whole by its provider rather than built
 * from the factory, so which object the fragment holds is decided by that provider.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DoorClosedFragment_MembersInjector implements MembersInjector<DoorClosedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the cart view model object itself; the factory field has no part in producing it.
   */
  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  /**
   * Saves the four providers; nothing is requested until injectMembers runs.
   */
  public DoorClosedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DoorClosedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new DoorClosedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, estimateCartViewModelProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(DoorClosedFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectViewModelFactory(DoorClosedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEstimateCartViewModel(DoorClosedFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  /**
   * Assigns the given preferences without checking them, so a null value is stored as is.
   */
  public static void injectSharedPref(DoorClosedFragment instance, AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
