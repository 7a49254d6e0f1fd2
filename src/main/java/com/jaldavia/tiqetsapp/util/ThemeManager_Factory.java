package com.jaldavia.tiqetsapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds a ThemeManager from a context and SharedPreferences; the preferences provider determines
 * where the theme choice persists.
 */
public final class ThemeManager_Factory implements dagger.internal.Factory<ThemeManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ThemeManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ThemeManager get() {
    // Both providers are queried per get(), so instance sharing depends on their scope.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ThemeManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ThemeManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static ThemeManager newInstance(Context context, SharedPreferences sharedPreferences) {
    return new ThemeManager(context, sharedPreferences);
  }
}
