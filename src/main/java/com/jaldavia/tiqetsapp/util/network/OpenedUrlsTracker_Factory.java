/*
 * Supplies OpenedUrlsTracker instances to Dagger by pulling SharedPreferences, a Moshi instance
 * and a SystemTime from providers when get() runs. No instance is kept here, so each get() builds
 * a new tracker from whatever the providers return at that moment.
 */
package com.jaldavia.tiqetsapp.util.network;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OpenedUrlsTracker_Factory implements Factory<OpenedUrlsTracker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public OpenedUrlsTracker_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider, Provider<SystemTime> systemTimeProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  /**
   * Providers are read in argument order, so a provider that throws stops the build before the
   * later ones are asked.
   */
  @Override
  public OpenedUrlsTracker get() {
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get(), systemTimeProvider.get());
  }

  public static OpenedUrlsTracker_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new OpenedUrlsTracker_Factory(sharedPreferencesProvider, moshiProvider, systemTimeProvider);
  }

  /**
   * Used when the three dependencies are already at hand; it never touches the providers.
   */
  public static OpenedUrlsTracker newInstance(SharedPreferences sharedPreferences, Moshi moshi,
      SystemTime systemTime) {
    return new OpenedUrlsTracker(sharedPreferences, moshi, systemTime);
  }
}
