/*
 * Builds CurrencyRepository objects for Dagger from three providers: shared preferences, analytics
 * and a crash logger. The constructor only stores the providers, and no dependency is fetched
 * until get() runs. create() is the static entry used to wire the factory. newInstance() is the
 * single place that calls the repository constructor, so a change to that constructor's parameters
 * must be mirrored in both static methods.
 */
package com.jaldavia.tiqetsapp.settings.repository;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    public CurrencyRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    @Override
    public CurrencyRepository get() {
        // Each call asks every provider afresh and builds a new repository. This factory caches
        // nothing, so whether one instance is shared depends on how the providers and binding are
        // scoped.
        return newInstance(sharedPreferencesProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get());
    }

    public static CurrencyRepository_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        return new CurrencyRepository_Factory(sharedPreferencesProvider, analyticsProvider, crashlyticsLoggerProvider);
    }

    public static CurrencyRepository newInstance(SharedPreferences sharedPreferences, Analytics analytics,
            CrashlyticsLogger crashlyticsLogger) {
        return new CurrencyRepository(sharedPreferences, analytics, crashlyticsLogger);
    }
}
