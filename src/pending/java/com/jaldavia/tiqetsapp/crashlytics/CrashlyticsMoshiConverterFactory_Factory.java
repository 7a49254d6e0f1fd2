package com.jaldavia.tiqetsapp.crashlytics;

import jn.f0_2;

import lq.Provider;

import on.Factory;

/**
 * Builds a CrashlyticsMoshiConverterFactory from a logger and an f0_2 instance.
 */
public final class CrashlyticsMoshiConverterFactory_Factory implements Factory<CrashlyticsMoshiConverterFactory> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<f0_2> moshiProvider;

  public CrashlyticsMoshiConverterFactory_Factory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<f0_2> moshiProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.moshiProvider = moshiProvider;
  }

  public static CrashlyticsMoshiConverterFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<f0_2> moshiProvider) {
    return new CrashlyticsMoshiConverterFactory_Factory(crashlyticsLoggerProvider, moshiProvider);
  }

  /**
   * Parameter order follows the CrashlyticsMoshiConverterFactory constructor; keep them aligned if
   * that constructor changes.
   */
  public static CrashlyticsMoshiConverterFactory newInstance(CrashlyticsLogger crashlyticsLogger,
      f0_2 moshi) {
    return new CrashlyticsMoshiConverterFactory(crashlyticsLogger, moshi);
  }

  /**
   * A new converter factory is created on every call, with both providers resolved at that moment.
   */
  @Override
  public CrashlyticsMoshiConverterFactory get() {
    return newInstance(crashlyticsLoggerProvider.get(), moshiProvider.get());
  }
}
