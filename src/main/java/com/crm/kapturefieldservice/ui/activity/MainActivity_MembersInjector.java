/*
 * Fills MainActivity's injected fields when the activity's subcomponent injects it.
 * DaggerAppCompatActivity triggers this from onCreate. Providers are stored at construction and
 * read only inside injectMembers, so each binding's scope decides whether the activity gets a
 * shared object or a fresh one. The superclass's android injector is set first, then the two
 * fields the activity itself declares.
 */
package com.crm.kapturefieldservice.ui.activity;

import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the dispatcher through which fragments hosted by this activity find their own
  // injector factories.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, sharedPreferencesProvider, remoteDataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This delegates to the superclass's injector, so the field inherited from
    // DaggerAppCompatActivity is set the same way it is for any subclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRemoteDataRepository(instance, remoteDataRepositoryProvider.get());
  }

  public static void injectSharedPreferences(MainActivity instance,
      AppSharedPreferences sharedPreferences) {
    // The field is written directly, so it must stay reachable from this package and cannot be
    // private.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRemoteDataRepository(MainActivity instance,
      RemoteDataRepository remoteDataRepository) {
    instance.remoteDataRepository = remoteDataRepository;
  }
}
