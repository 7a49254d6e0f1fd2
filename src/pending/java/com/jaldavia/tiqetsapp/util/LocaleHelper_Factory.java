package com.jaldavia.tiqetsapp.util;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

/**
 * Creates a LocaleHelper from a context and a crash logger, querying both providers on every
 * get().
 */
public final class LocaleHelper_Factory implements on.b_2<LocaleHelper> {
  private final lq.a_2<Context> contextProvider;

  private final lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public LocaleHelper_Factory(lq.a_2<Context> contextProvider,
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public LocaleHelper get() {
    return newInstance(contextProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static LocaleHelper_Factory create(lq.a_2<Context> contextProvider,
      lq.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new LocaleHelper_Factory(contextProvider, crashlyticsLoggerProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold both dependencies.
   */
  public static LocaleHelper newInstance(Context context, CrashlyticsLogger crashlyticsLogger) {
    return new LocaleHelper(context, crashlyticsLogger);
  }
}
