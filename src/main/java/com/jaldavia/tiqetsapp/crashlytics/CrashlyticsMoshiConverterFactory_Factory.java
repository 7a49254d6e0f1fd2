/*
 * Creates a new CrashlyticsMoshiConverterFactory on each get call by resolving the logger
 * provider, then the Moshi provider, and passing both to its constructor; create and the
 * constructor only store the two providers.
 */
package com.jaldavia.tiqetsapp.crashlytics;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CrashlyticsMoshiConverterFactory from a logger and a Moshi instance.
 */
public final class CrashlyticsMoshiConverterFactory_Factory implements Factory<CrashlyticsMoshiConverterFactory> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<Moshi> moshiProvider;

  public CrashlyticsMoshiConverterFactory_Factory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<Moshi> moshiProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.moshiProvider = moshiProvider;
  }

  public static CrashlyticsMoshiConverterFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<Moshi> moshiProvider) {
    return new CrashlyticsMoshiConverterFactory_Factory(crashlyticsLoggerProvider, moshiProvider);
  }

  public static CrashlyticsMoshiConverterFactory newInstance(CrashlyticsLogger crashlyticsLogger,
      Moshi moshi) {
    // Uses values that are already resolved; nothing is cached, so each call returns a new object.
    return new CrashlyticsMoshiConverterFactory(crashlyticsLogger, moshi);
  }

  @Override
  public CrashlyticsMoshiConverterFactory get() {
    // Providers are called in argument order, logger before Moshi, so any side effects of
    // resolving them happen in that order.
    return newInstance(crashlyticsLoggerProvider.get(), moshiProvider.get());
  }
}
