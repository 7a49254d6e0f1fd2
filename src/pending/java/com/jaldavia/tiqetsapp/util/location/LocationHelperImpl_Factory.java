/*
 * Assembles LocationHelperImpl objects from a permission helper, a settings helper, a location
 * fetcher, SharedPreferences and a SystemTime. The factory keeps one provider for each dependency,
 * set once in the constructor. get() asks each provider for a value, left to right, and
 * newInstance() passes those values to the LocationHelperImpl constructor in the same order.
 * Nothing is cached here, so every get() returns a separate LocationHelperImpl.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import ic.Factory;

import ld.Provider;

public final class LocationHelperImpl_Factory implements Factory<LocationHelperImpl> {
  /**
   * The provider fields are final and assigned only in the constructor, so the factory's
   * dependency sources stay fixed for its whole lifetime.
   */
  private final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  private final Provider<LocationSettingsHelper> locationSettingsHelperProvider;

  private final Provider<LocationFetcher> locationFetcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public LocationHelperImpl_Factory(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationSettingsHelper> locationSettingsHelperProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.locationSettingsHelperProvider = locationSettingsHelperProvider;
    this.locationFetcherProvider = locationFetcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  /**
   * Has the same effect as the public constructor and gives callers a static entry point.
   */
  public static LocationHelperImpl_Factory create(
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationSettingsHelper> locationSettingsHelperProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new LocationHelperImpl_Factory(locationPermissionHelperProvider, locationSettingsHelperProvider, locationFetcherProvider, sharedPreferencesProvider, systemTimeProvider);
  }

  /**
   * The five parameters have distinct types, so a reordering mistake here fails to compile instead
   * of quietly mixing up dependencies.
   */
  public static LocationHelperImpl newInstance(LocationPermissionHelper locationPermissionHelper,
      LocationSettingsHelper locationSettingsHelper, LocationFetcher locationFetcher,
      SharedPreferences sharedPreferences, SystemTime systemTime) {
    return new LocationHelperImpl(locationPermissionHelper, locationSettingsHelper, locationFetcher, sharedPreferences, systemTime);
  }

  @Override
  public LocationHelperImpl get() {
    // All five providers are read on every call, even when the resulting helper is thrown away.
    return newInstance(locationPermissionHelperProvider.get(), locationSettingsHelperProvider.get(), locationFetcherProvider.get(), sharedPreferencesProvider.get(), systemTimeProvider.get());
  }
}
