/*
 * Builds a FeatureManager from a SharedPreferences pulled from the held provider; create wraps a
 * provider, while newInstance builds straight from preferences the caller already has.
 */
package com.jaldavia.tiqetsapp.feature;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureManager_Factory implements Factory<FeatureManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureManager get() {
    // Each call asks the provider afresh and returns a new FeatureManager; no instance is kept
    // between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FeatureManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureManager_Factory(sharedPreferencesProvider);
  }

  public static FeatureManager newInstance(SharedPreferences sharedPreferences) {
    return new FeatureManager(sharedPreferences);
  }
}
