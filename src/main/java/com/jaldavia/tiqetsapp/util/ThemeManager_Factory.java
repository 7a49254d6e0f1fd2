/*
 * Builds ThemeManager objects from a Context provider and a SharedPreferences provider. get
 * resolves both on each call and passes them to newInstance, so every call yields a new
 * ThemeManager.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class ThemeManager_Factory implements Factory<ThemeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ThemeManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ThemeManager get() {
    // Context is resolved first and SharedPreferences second, in the order the ThemeManager
    // constructor takes them.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ThemeManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ThemeManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a ThemeManager directly from ready values without any provider.
   */
  public static ThemeManager newInstance(Context context, SharedPreferences sharedPreferences) {
    return new ThemeManager(context, sharedPreferences);
  }
}
