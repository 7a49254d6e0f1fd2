/*
 * Builds SettingsRepository objects for Dagger from a single SharedPreferences provider, asking
 * that provider again on each get and wrapping the result in a new repository.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    // Any sharing of the SharedPreferences between repositories is decided by the provider, not
    // here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct path for wrapping an existing SharedPreferences without a provider.
   */
  public static SettingsRepository newInstance(SharedPreferences sharedPreferences) {
    return new SettingsRepository(sharedPreferences);
  }
}
