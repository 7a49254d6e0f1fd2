/*
 * Writes a WalletOfflineImageProvider into the field of an existing WalletOfflineImageWorker.
 * injectMembers takes the value from the provider stored at construction, and
 * injectWalletOfflineImageProvider performs the plain field assignment that it and direct callers
 * share.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import j.a;

public final class WalletOfflineImageWorker_MembersInjector implements a<WalletOfflineImageWorker> {
    private final n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider;

    public WalletOfflineImageWorker_MembersInjector(n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider) {
        this.walletOfflineImageProvider = walletOfflineImageProvider;
    }

    public static a<WalletOfflineImageWorker> create(n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider) {
        return new WalletOfflineImageWorker_MembersInjector(walletOfflineImageProvider);
    }

    public static void injectWalletOfflineImageProvider(WalletOfflineImageWorker walletOfflineImageWorker, WalletOfflineImageProvider walletOfflineImageProvider) {
        walletOfflineImageWorker.walletOfflineImageProvider = walletOfflineImageProvider;
    }

    @Override // j.a
    public void injectMembers(WalletOfflineImageWorker walletOfflineImageWorker) {
        // Fetches a fresh value from the stored provider each time and assigns it, replacing
        // whatever the worker held before.
        injectWalletOfflineImageProvider(walletOfflineImageWorker, this.walletOfflineImageProvider.get());
    }
}
