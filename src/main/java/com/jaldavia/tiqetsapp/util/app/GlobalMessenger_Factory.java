/*
 * Builds GlobalMessenger objects for Dagger from two providers, a Boolean flag for extending
 * snackbar duration and a CrashlyticsLogger. get() asks both providers for a value on every call
 * and passes them to newInstance(), which callers can also use directly with values they already
 * hold.
 */
package com.jaldavia.tiqetsapp.util.app;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GlobalMessenger_Factory implements Factory<GlobalMessenger> {
  private final Provider<Boolean> extendSnackbarDurationProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public GlobalMessenger_Factory(Provider<Boolean> extendSnackbarDurationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.extendSnackbarDurationProvider = extendSnackbarDurationProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public GlobalMessenger get() {
    // The Boolean from the provider is unboxed to boolean here, so a provider returning null
    // throws NullPointerException.
    return newInstance(extendSnackbarDurationProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static GlobalMessenger_Factory create(
      Provider<Boolean> extendSnackbarDurationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new GlobalMessenger_Factory(extendSnackbarDurationProvider, crashlyticsLoggerProvider);
  }

  public static GlobalMessenger newInstance(boolean extendSnackbarDuration,
      CrashlyticsLogger crashlyticsLogger) {
    return new GlobalMessenger(extendSnackbarDuration, crashlyticsLogger);
  }
}
