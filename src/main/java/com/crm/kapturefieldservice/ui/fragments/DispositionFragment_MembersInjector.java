/*
 * Fills a DispositionFragment's dependency fields from three providers: the Android injector, a
 * ViewModelProvider.Factory and AppSharedPreferences. injectMembers reads each provider once and
 * applies the values in a fixed order. The base DaggerFragment field is set through
 * dagger.android's injector, and the view model factory and preferences are set through the static
 * setters below. Those setters are also usable without providers, for example when placing
 * prepared values into a fragment.
 */
package com.crm.kapturefieldservice.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DispositionFragment_MembersInjector implements MembersInjector<DispositionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers unchanged; construction does not query them.
   */
  public DispositionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DispositionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new DispositionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DispositionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(DispositionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory exactly as given; a null factory stays null until the fragment uses it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(DispositionFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
