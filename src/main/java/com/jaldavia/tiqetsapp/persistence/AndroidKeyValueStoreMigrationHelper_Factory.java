/*
 * Builds AndroidKeyValueStoreMigrationHelper objects for Dagger by taking a SharedPreferences from
 * the stored provider and passing it to the helper's constructor. Callers either wrap a provider
 * with create and call get, or skip providers and call newInstance with a SharedPreferences they
 * already hold.
 */
package com.jaldavia.tiqetsapp.persistence;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidKeyValueStoreMigrationHelper_Factory implements Factory<AndroidKeyValueStoreMigrationHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidKeyValueStoreMigrationHelper_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidKeyValueStoreMigrationHelper get() {
    // Each call builds a new helper, and the provider is asked again every time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AndroidKeyValueStoreMigrationHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidKeyValueStoreMigrationHelper_Factory(sharedPreferencesProvider);
  }

  public static AndroidKeyValueStoreMigrationHelper newInstance(SharedPreferences sharedPreferences) {
    return new AndroidKeyValueStoreMigrationHelper(sharedPreferences);
  }
}
