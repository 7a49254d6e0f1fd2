package com.jaldavia.tiqetsapp.util;

import android.content.SharedPreferences;

/**
 * Single dependency factory: the SharedPreferences provider decides which preferences file the
 * repository reads and writes.
 */
public final class SettingsRepository_Factory implements on.b_2<SettingsRepository> {
  private final lq.a_2<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepository_Factory(lq.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    // A new SettingsRepository per get(); repositories built from the same preferences see the
    // same stored data.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SettingsRepository_Factory create(
      lq.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepository_Factory(sharedPreferencesProvider);
  }

  public static SettingsRepository newInstance(SharedPreferences sharedPreferences) {
    return new SettingsRepository(sharedPreferences);
  }
}
