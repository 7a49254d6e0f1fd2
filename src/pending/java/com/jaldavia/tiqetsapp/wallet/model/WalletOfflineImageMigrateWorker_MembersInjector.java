/*
 * Sets the walletOfflineImageProvider field on a WalletOfflineImageMigrateWorker that already
 * exists. injectMembers reads one value from the stored provider and passes it to the static
 * setter, which writes the field directly; create only wraps a provider in a new injector.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import j.a;

public final class WalletOfflineImageMigrateWorker_MembersInjector implements a<WalletOfflineImageMigrateWorker> {
    /**
     * Despite its name, this holds the source of WalletOfflineImageProvider values, not a
     * WalletOfflineImageProvider itself.
     */
    private final n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider;

    public WalletOfflineImageMigrateWorker_MembersInjector(n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider) {
        this.walletOfflineImageProvider = walletOfflineImageProvider;
    }

    public static a<WalletOfflineImageMigrateWorker> create(n.a.a<WalletOfflineImageProvider> walletOfflineImageProvider) {
        return new WalletOfflineImageMigrateWorker_MembersInjector(walletOfflineImageProvider);
    }

    public static void injectWalletOfflineImageProvider(WalletOfflineImageMigrateWorker walletOfflineImageMigrateWorker, WalletOfflineImageProvider walletOfflineImageProvider) {
        walletOfflineImageMigrateWorker.walletOfflineImageProvider = walletOfflineImageProvider;
    }

    @Override // j.a
    public void injectMembers(WalletOfflineImageMigrateWorker walletOfflineImageMigrateWorker) {
        // One value is drawn per call, and it overwrites any earlier assignment on the same
        // worker.
        injectWalletOfflineImageProvider(walletOfflineImageMigrateWorker, this.walletOfflineImageProvider.get());
    }
}
