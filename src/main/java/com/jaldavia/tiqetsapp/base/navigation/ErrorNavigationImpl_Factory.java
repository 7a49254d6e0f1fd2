/*
 * Supplies ErrorNavigationImpl instances for dependency injection. get() asks the stored provider
 * for an Activity and passes it through newInstance to the constructor.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ErrorNavigationImpl_Factory implements Factory<ErrorNavigationImpl> {
    private final Provider<Activity> activityProvider;

    public ErrorNavigationImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // Provider
    public ErrorNavigationImpl get() {
        // The Activity is resolved when get() runs, so each instance is bound to whatever Activity
        // the provider returns at that moment.
        return newInstance(this.activityProvider.get());
    }

    public static ErrorNavigationImpl_Factory create(Provider<Activity> activityProvider) {
        return new ErrorNavigationImpl_Factory(activityProvider);
    }

    public static ErrorNavigationImpl newInstance(Activity activity) {
        return new ErrorNavigationImpl(activity);
    }
}
