/*
 * Dagger factory for UpgradeWallFetchScheduler: get takes a Context from the stored provider and
 * passes it to newInstance, which constructs a new scheduler on every call.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpgradeWallFetchScheduler_Factory implements Factory<UpgradeWallFetchScheduler> {
    private final Provider<Context> contextProvider;

    public UpgradeWallFetchScheduler_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UpgradeWallFetchScheduler_Factory create(Provider<Context> contextProvider) {
        return new UpgradeWallFetchScheduler_Factory(contextProvider);
    }

    /**
     * Static entry that skips the provider, for callers already holding a Context.
     */
    public static UpgradeWallFetchScheduler newInstance(Context context) {
        return new UpgradeWallFetchScheduler(context);
    }

    @Override // javax.inject.Provider
    public UpgradeWallFetchScheduler get() {
        return newInstance(this.contextProvider.get());
    }
}
