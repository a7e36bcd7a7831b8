/*
 * Builds WebViewViewModel in two steps. The remote and local repositories go to the constructor,
 * then the AppSharedPreferences value is written into the sharedPref field through
 * WebViewViewModel_MembersInjector. get runs both steps in order. Calling newInstance directly
 * yields a view model whose sharedPref field this code has not set.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  /**
   * Feeds only the field write after construction, not the constructor.
   */
  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public WebViewViewModel_Factory(Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WebViewViewModel get() {
    WebViewViewModel instance = newInstance(remoteDataRepositoryProvider.get(), localDataRepositoryProvider.get());
    // Needs the instance built on the line above, so the constructor cannot observe this
    // preferences value.
    WebViewViewModel_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    return instance;
  }

  public static WebViewViewModel_Factory create(
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new WebViewViewModel_Factory(remoteDataRepositoryProvider, localDataRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Argument order remote then local matches both the constructor and get.
   */
  public static WebViewViewModel newInstance(RemoteDataRepository remoteDataRepository,
      LocalDataRepository localDataRepository) {
    return new WebViewViewModel(remoteDataRepository, localDataRepository);
  }
}
