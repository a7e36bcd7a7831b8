/*
 * Fills the dependency fields of a MainTicketDetailsFragment from three providers. The constructor
 * and create only store the providers. Each injectMembers call pulls one value from every
 * provider. The Android injector is handed to DaggerFragment_MembersInjector, and the view model
 * factory and preferences object go through the static setters below, in the order the constructor
 * lists them.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class; it has no effect
 * at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTicketDetailsFragment_MembersInjector implements MembersInjector<MainTicketDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public MainTicketDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<MainTicketDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new MainTicketDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appSharedPreferencesProvider);
  }

  // Every call asks each provider anew, so the instances a fragment gets depend on the bindings
  // behind the providers. If a get() throws, values already handed over stay in place and the
  // later fields are left unset.
  @Override
  public void injectMembers(MainTicketDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  // Static, so a caller holding a value can set the field without an injector instance. Calling it
  // with a null instance throws NullPointerException on the assignment.
  public static void injectViewModelFactory(MainTicketDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppSharedPreferences(MainTicketDetailsFragment instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
