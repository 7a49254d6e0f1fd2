/*
 * Supplies ShareNavigationImpl instances for dependency injection. get() resolves an
 * AppCompatActivity from the stored provider and passes it through newInstance to the constructor.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareNavigationImpl_Factory implements Factory<ShareNavigationImpl> {
    /**
     * The provider is typed as AppCompatActivity rather than plain Activity, so the binding that
     * feeds this factory must supply that subclass.
     */
    private final Provider<AppCompatActivity> activityProvider;

    public ShareNavigationImpl_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override // Provider
    public ShareNavigationImpl get() {
        return newInstance(this.activityProvider.get());
    }

    public static ShareNavigationImpl_Factory create(Provider<AppCompatActivity> activityProvider) {
        return new ShareNavigationImpl_Factory(activityProvider);
    }

    public static ShareNavigationImpl newInstance(AppCompatActivity activity) {
        return new ShareNavigationImpl(activity);
    }
}
