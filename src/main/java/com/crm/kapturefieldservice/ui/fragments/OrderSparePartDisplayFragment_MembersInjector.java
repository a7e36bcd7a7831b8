/*
 * Fills two dependency fields of an OrderSparePartDisplayFragment. injectMembers takes the Android
 * injector and then the view model factory from their providers and passes each to a setter: the
 * first to DaggerFragment_MembersInjector, the second to the static method here.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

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
public final class OrderSparePartDisplayFragment_MembersInjector implements MembersInjector<OrderSparePartDisplayFragment> {
  // Stored only; nothing is fetched until injectMembers, so a null provider fails there with
  // NullPointerException rather than at construction.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderSparePartDisplayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderSparePartDisplayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderSparePartDisplayFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // Each get() sits right before its setter, so if the factory provider throws, the Android
  // injector has already been handed over and the factory field stays unset.
  @Override
  public void injectMembers(OrderSparePartDisplayFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The fragment field must be visible to this package for the direct assignment to compile, and
  // the value is stored with no null check.
  public static void injectViewModelFactory(OrderSparePartDisplayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
