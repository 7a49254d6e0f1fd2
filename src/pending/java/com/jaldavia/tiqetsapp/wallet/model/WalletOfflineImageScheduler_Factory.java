/*
 * Produces WalletOfflineImageScheduler instances, each constructed from a Context drawn from
 * contextProvider. newInstance skips the provider when a Context is already at hand.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import android.content.Context;

import j.b.b;

import n.a.a;

public final class WalletOfflineImageScheduler_Factory implements b<WalletOfflineImageScheduler> {
    private final a<Context> contextProvider;

    public WalletOfflineImageScheduler_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WalletOfflineImageScheduler_Factory create(a<Context> contextProvider) {
        return new WalletOfflineImageScheduler_Factory(contextProvider);
    }

    public static WalletOfflineImageScheduler newInstance(Context context) {
        return new WalletOfflineImageScheduler(context);
    }

    @Override // n.a.a
    public WalletOfflineImageScheduler get() {
        // The provider is read on every get, so each result is a new scheduler built around the
        // Context returned at that call.
        return newInstance(this.contextProvider.get());
    }
}
