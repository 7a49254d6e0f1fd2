/*
 * Supplies MailNavigationImpl instances for dependency injection. get() asks the stored provider
 * for an Activity and passes it through newInstance to the constructor.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MailNavigationImpl_Factory implements Factory<MailNavigationImpl> {
    private final Provider<Activity> activityProvider;

    public MailNavigationImpl_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // Provider
    public MailNavigationImpl get() {
        // The Activity is resolved when get() runs, so each instance is bound to whatever Activity
        // the provider returns at that moment.
        return newInstance(this.activityProvider.get());
    }

    public static MailNavigationImpl_Factory create(Provider<Activity> activityProvider) {
        return new MailNavigationImpl_Factory(activityProvider);
    }

    public static MailNavigationImpl newInstance(Activity activity) {
        return new MailNavigationImpl(activity);
    }
}
