/*
 * Fills three fields of a RepairInProgressTypeBFragment: the Android injector, the view model
 * factory and the preferences object. The injector is handed to DaggerFragment_MembersInjector,
 * and the other two go through the static setters here. injectMembers fetches each value from its
 * provider once per call, in the order the constructor lists them.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Class-wide warning suppression with no runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepairInProgressTypeBFragment_MembersInjector implements MembersInjector<RepairInProgressTypeBFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public RepairInProgressTypeBFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Returns a new injector on each call, and the new injector holds the same provider references
  // that were passed in.
  public static MembersInjector<RepairInProgressTypeBFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new RepairInProgressTypeBFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  // A throwing provider halts the sequence, leaving the fields after it as they were.
  @Override
  public void injectMembers(RepairInProgressTypeBFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(RepairInProgressTypeBFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Requires the field to be visible to this package, and the value is stored unchecked.
  public static void injectSharedPreferences(RepairInProgressTypeBFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
