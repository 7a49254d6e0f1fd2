/*
 * Creates a SettingsRepository from the SharedPreferences obtained through the stored handle. Each
 * get() reads the handle again and constructs a new repository, with nothing cached here.
 */
package com.jaldavia.tiqetsapp.checkout.repositories;

import android.content.SharedPreferences;

import ic.b_2;

import ld.a_2;

public final class SettingsRepository_Factory implements b_2<SettingsRepository> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepository_Factory(a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SettingsRepository_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Static so a caller that already holds SharedPreferences can build the repository without a
   * handle.
   */
  public static SettingsRepository newInstance(SharedPreferences sharedPreferences) {
    return new SettingsRepository(sharedPreferences);
  }
}
