/*
 * Supplies MessageNavigationImpl instances for dependency injection. get() resolves the Activity
 * and the CrashlyticsLogger from their providers and passes both to newInstance, which calls the
 * constructor with them in that order. create takes the same arguments as the public constructor,
 * so callers can build the factory through either.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.app.Activity;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageNavigationImpl_Factory implements Factory<MessageNavigationImpl> {
    private final Provider<Activity> activityProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    public MessageNavigationImpl_Factory(Provider<Activity> activityProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        this.activityProvider = activityProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    @Override // Provider
    public MessageNavigationImpl get() {
        // Both providers are asked on every get() call, the Activity first and then the logger,
        // because Java evaluates arguments left to right.
        return newInstance(this.activityProvider.get(), this.crashlyticsLoggerProvider.get());
    }

    public static MessageNavigationImpl_Factory create(Provider<Activity> activityProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        return new MessageNavigationImpl_Factory(activityProvider, crashlyticsLoggerProvider);
    }

    public static MessageNavigationImpl newInstance(Activity activity, CrashlyticsLogger crashlyticsLogger) {
        return new MessageNavigationImpl(activity, crashlyticsLogger);
    }
}
