/*
 * Builds LoginViewModel objects for Dagger in two steps. The local and remote repositories go to
 * the constructor, and then LoginViewModel_MembersInjector sets the sharedPref field. The three
 * providers are captured once, and each get() reads all of them and returns a new instance.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.api.data.repo.LocalDataRepository;
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  private final Provider<AppSharedPreferences> sharedPrefProvider;

  public LoginViewModel_Factory(Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LoginViewModel get() {
    // Local comes before remote in this constructor, the opposite order from HomeScreenViewModel;
    // newInstance keeps the call matched to LoginViewModel's signature.
    LoginViewModel instance = newInstance(localDataRepositoryProvider.get(), remoteDataRepositoryProvider.get());
    // The sharedPref field is not injected until this call, so the constructor cannot depend on
    // the preferences.
    LoginViewModel_MembersInjector.injectSharedPref(instance, sharedPrefProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppSharedPreferences> sharedPrefProvider) {
    return new LoginViewModel_Factory(localDataRepositoryProvider, remoteDataRepositoryProvider, sharedPrefProvider);
  }

  public static LoginViewModel newInstance(LocalDataRepository localDataRepository,
      RemoteDataRepository remoteDataRepository) {
    return new LoginViewModel(localDataRepository, remoteDataRepository);
  }
}
