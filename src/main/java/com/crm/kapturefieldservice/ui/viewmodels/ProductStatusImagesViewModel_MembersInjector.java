/*
 * Fills the sharedPreferences field of an existing ProductStatusImagesViewModel for Dagger's
 * MembersInjector interface. injectMembers takes a new value from the provider each time and
 * passes it to the static injectSharedPreferences. ProductStatusImagesViewModel_Factory calls that
 * same method just after constructing the view model.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductStatusImagesViewModel_MembersInjector implements MembersInjector<ProductStatusImagesViewModel> {
  private final Provider<AppSharedPreferences> sharedPreferencesProvider;

  public ProductStatusImagesViewModel_MembersInjector(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ProductStatusImagesViewModel> create(
      Provider<AppSharedPreferences> sharedPreferencesProvider) {
    return new ProductStatusImagesViewModel_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProductStatusImagesViewModel instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ProductStatusImagesViewModel instance,
      AppSharedPreferences sharedPreferences) {
    // Writes the package-visible field without any check, so a null value is kept as is.
    instance.sharedPreferences = sharedPreferences;
  }
}
