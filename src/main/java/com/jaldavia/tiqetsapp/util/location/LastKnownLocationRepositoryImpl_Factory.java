/*
 * Builds LastKnownLocationRepositoryImpl objects for Dagger from four providers: a LocationHelper,
 * a LocationFetcher, SharedPreferences and a SystemTime. create() stores the providers in a new
 * factory, and get() pulls one value from each on every call. newInstance() then passes the four
 * values to the repository constructor in that same order. Callers that already hold the
 * dependencies can call newInstance() directly and skip the providers.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LastKnownLocationRepositoryImpl_Factory implements Factory<LastKnownLocationRepositoryImpl> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<LocationFetcher> locationFetcherProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public LastKnownLocationRepositoryImpl_Factory(Provider<LocationHelper> locationHelperProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.locationFetcherProvider = locationFetcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public LastKnownLocationRepositoryImpl get() {
    // The providers are read in constructor order: helper, fetcher, preferences, then time. Any
    // provider with side effects therefore runs in that sequence, and each call yields a separate
    // repository object.
    return newInstance(locationHelperProvider.get(), locationFetcherProvider.get(), sharedPreferencesProvider.get(), systemTimeProvider.get());
  }

  public static LastKnownLocationRepositoryImpl_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new LastKnownLocationRepositoryImpl_Factory(locationHelperProvider, locationFetcherProvider, sharedPreferencesProvider, systemTimeProvider);
  }

  public static LastKnownLocationRepositoryImpl newInstance(LocationHelper locationHelper,
      LocationFetcher locationFetcher, SharedPreferences sharedPreferences,
      SystemTime systemTime) {
    return new LastKnownLocationRepositoryImpl(locationHelper, locationFetcher, sharedPreferences, systemTime);
  }
}
