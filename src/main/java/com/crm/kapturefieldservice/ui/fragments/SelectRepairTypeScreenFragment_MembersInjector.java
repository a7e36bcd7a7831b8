/*
 * Fills the injectable fields of a SelectRepairTypeScreenFragment that already exists, using three
 * Dagger providers kept since construction. The constructor and create only store the providers
 * and fetch nothing. injectMembers then calls get on each provider and writes the results into the
 * fragment: the Android injector first, through the DaggerFragment base helper, then the shared
 * preferences, then the view model factory. Each static inject method holds one assignment, so a
 * field can also be set on its own.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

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
public final class SelectRepairTypeScreenFragment_MembersInjector implements MembersInjector<SelectRepairTypeScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectRepairTypeScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectRepairTypeScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPrefProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectRepairTypeScreenFragment_MembersInjector(androidInjectorProvider, sharedPrefProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectRepairTypeScreenFragment instance) {
    // Each injectMembers call asks every provider again. Whether the fragment gets a new object or
    // a shared one depends on how the binding behind that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedPref(SelectRepairTypeScreenFragment instance,
      AppSharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectViewModelFactory(SelectRepairTypeScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
