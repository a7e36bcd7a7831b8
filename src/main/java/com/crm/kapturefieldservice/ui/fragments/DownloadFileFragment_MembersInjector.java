/*
 * Supplies a DownloadFileFragment with its Android injector and its ViewModelProvider.Factory.
 * injectMembers pulls one value from each of the two providers and assigns them. The injector goes
 * through the DaggerFragment base helper and the factory through injectViewModelFactory.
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
public final class DownloadFileFragment_MembersInjector implements MembersInjector<DownloadFileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Providers are kept as given; nothing is resolved or null-checked until injectMembers.
  public DownloadFileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadFileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DownloadFileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadFileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs on each call, so a second injection of the same fragment overwrites the factory with a
    // new get() result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DownloadFileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The target field must remain reachable from this package for this write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
