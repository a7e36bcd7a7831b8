/*
 * Sets the appSharedPreferences field of an EstimateApprovalViewModel that already exists, using
 * Dagger's MembersInjector contract. create wraps a provider, and injectMembers asks that provider
 * for a value and hands it to the static injectAppSharedPreferences. Other code can also call that
 * static method directly with a ready instance and value.
 */
package com.crm.kapturefieldservice.ui.viewmodels;

import com.crm.kapturefieldservice.utils.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateApprovalViewModel_MembersInjector implements MembersInjector<EstimateApprovalViewModel> {
  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public EstimateApprovalViewModel_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  public static MembersInjector<EstimateApprovalViewModel> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new EstimateApprovalViewModel_MembersInjector(appSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EstimateApprovalViewModel instance) {
    // A fresh get() happens on each call, so the provider's scope decides whether several view
    // models share one preferences object.
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
  }

  public static void injectAppSharedPreferences(EstimateApprovalViewModel instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
