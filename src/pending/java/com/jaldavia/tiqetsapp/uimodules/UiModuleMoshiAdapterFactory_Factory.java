package com.jaldavia.tiqetsapp.uimodules;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import lq.a_2;

import on.b_2;

/**
 * Builds UiModuleMoshiAdapterFactory instances from a provider of the logger, so the logger is
 * looked up at each get call rather than at construction.
 */
public final class UiModuleMoshiAdapterFactory_Factory implements b_2<UiModuleMoshiAdapterFactory> {
  private final a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public UiModuleMoshiAdapterFactory_Factory(a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public UiModuleMoshiAdapterFactory get() {
    // Each call asks the provider again and returns a new factory instance; nothing is cached
    // here.
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static UiModuleMoshiAdapterFactory_Factory create(
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new UiModuleMoshiAdapterFactory_Factory(crashlyticsLoggerProvider);
  }

  public static UiModuleMoshiAdapterFactory newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new UiModuleMoshiAdapterFactory(crashlyticsLogger);
  }
}
