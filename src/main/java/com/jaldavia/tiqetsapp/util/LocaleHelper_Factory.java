/*
 * Produces LocaleHelper objects from a Context provider and a CrashlyticsLogger provider. get
 * reads both providers and forwards the values to newInstance, so each call yields a separate
 * helper, and create does the same as the constructor.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

public final class LocaleHelper_Factory implements Factory<LocaleHelper> {
  /**
   * Stored without being read, since values are only resolved inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public LocaleHelper_Factory(Provider<Context> contextProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public LocaleHelper get() {
    return newInstance(contextProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static LocaleHelper_Factory create(Provider<Context> contextProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new LocaleHelper_Factory(contextProvider, crashlyticsLoggerProvider);
  }

  /**
   * Direct constructor path for callers that already hold both values.
   */
  public static LocaleHelper newInstance(Context context, CrashlyticsLogger crashlyticsLogger) {
    return new LocaleHelper(context, crashlyticsLogger);
  }
}
