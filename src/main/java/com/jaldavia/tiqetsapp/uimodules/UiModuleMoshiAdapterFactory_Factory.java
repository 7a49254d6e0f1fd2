/*
 * Builds UiModuleMoshiAdapterFactory objects for Dagger's object graph. The CrashlyticsLogger is
 * taken from a Provider each time an instance is requested, not when this factory is created.
 */
package com.jaldavia.tiqetsapp.uimodules;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModuleMoshiAdapterFactory_Factory implements Factory<UiModuleMoshiAdapterFactory> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public UiModuleMoshiAdapterFactory_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public UiModuleMoshiAdapterFactory get() {
    // The provider is asked again on every call, so the binding behind it decides whether the
    // logger is shared. A new adapter factory is built each time.
    return newInstance(crashlyticsLoggerProvider.get());
  }

  public static UiModuleMoshiAdapterFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new UiModuleMoshiAdapterFactory_Factory(crashlyticsLoggerProvider);
  }

  public static UiModuleMoshiAdapterFactory newInstance(CrashlyticsLogger crashlyticsLogger) {
    return new UiModuleMoshiAdapterFactory(crashlyticsLogger);
  }
}
