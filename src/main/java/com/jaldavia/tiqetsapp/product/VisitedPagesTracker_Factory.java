/*
 * Produces VisitedPagesTracker objects by resolving a SharedPreferences and a CrashlyticsLogger
 * from their providers at get time and passing both to the tracker constructor via newInstance.
 * create and the constructor only keep the two providers, so nothing is built until get runs. Each
 * get call returns a new tracker.
 */
package com.jaldavia.tiqetsapp.product;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VisitedPagesTracker_Factory implements Factory<VisitedPagesTracker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public VisitedPagesTracker_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public VisitedPagesTracker get() {
    // SharedPreferences is fetched before the logger, following left-to-right argument evaluation.
    return newInstance(sharedPreferencesProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static VisitedPagesTracker_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new VisitedPagesTracker_Factory(sharedPreferencesProvider, crashlyticsLoggerProvider);
  }

  public static VisitedPagesTracker newInstance(SharedPreferences sharedPreferences,
      CrashlyticsLogger crashlyticsLogger) {
    return new VisitedPagesTracker(sharedPreferences, crashlyticsLogger);
  }
}
