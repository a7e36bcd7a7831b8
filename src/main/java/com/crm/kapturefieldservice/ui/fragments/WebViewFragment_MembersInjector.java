/*
 * Fills a WebViewFragment's four injected fields from providers: the DaggerFragment base's Android
 * injector, a ViewModelProvider.Factory, an EstimateCartViewModel and AppSharedPreferences. The
 * EstimateCartViewModel is taken straight from its own provider rather than through the factory,
 * so which instance the fragment gets depends on that provider's binding. create builds the
 * injector, and injectMembers writes all four fields in a fixed order.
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
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies a ready EstimateCartViewModel object; the constructor takes it third, between the
  // factory and shared-preferences providers.
  private final Provider<EstimateCartViewModel> estimateCartViewModelProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.estimateCartViewModelProvider = estimateCartViewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EstimateCartViewModel> estimateCartViewModelProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new WebViewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, estimateCartViewModelProvider, sharedPreferencesProvider);
  }

  // One get() per provider per call: base-class injector first, then factory, view model and
  // preferences; fields stay null until this runs.
  @Override
  public void injectMembers(WebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEstimateCartViewModel(instance, estimateCartViewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Stores the view model as given, with no null check; the field must be non-private in this
  // package for this assignment to compile.
  public static void injectEstimateCartViewModel(WebViewFragment instance,
      EstimateCartViewModel estimateCartViewModel) {
    instance.estimateCartViewModel = estimateCartViewModel;
  }

  // Same direct store for sharedPreferences; calling it again replaces any earlier value.
  public static void injectSharedPreferences(WebViewFragment instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
