/*
 * Dagger members injector that fills the sharedPreferences and remoteDataRepository fields of an
 * already-created PushNotificationService from two providers. The service must be constructed
 * first, and the injector must run on it before those fields are read. Each field is assigned
 * directly, so both must stay non-private in PushNotificationService.
 */
package com.crm.kapturefieldservice.api.data;

import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteDataRepository> remoteDataRepositoryProvider;

  public PushNotificationService_MembersInjector(
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider,
      Provider<RemoteDataRepository> remoteDataRepositoryProvider) {
    return new PushNotificationService_MembersInjector(sharedPreferencesProvider, remoteDataRepositoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Values are pulled from the providers at injection time, preferences first and then the
    // repository. Calling injectMembers again replaces both fields with whatever the providers
    // return at that point.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRemoteDataRepository(instance, remoteDataRepositoryProvider.get());
  }

  public static void injectSharedPreferences(PushNotificationService instance,
      AppSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRemoteDataRepository(PushNotificationService instance,
      RemoteDataRepository remoteDataRepository) {
    instance.remoteDataRepository = remoteDataRepository;
  }
}
