/*
 * Sets the image-provider and wallet-repository fields of an existing
 * WalletOfflineImagesUpdateWorker. injectMembers resolves and assigns the image provider first,
 * then the wallet repository. The two static inject methods each make one assignment with a value
 * the caller supplies.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletOfflineImagesUpdateWorker_MembersInjector implements MembersInjector<WalletOfflineImagesUpdateWorker> {
  /**
   * Despite its name, this field holds a Provider of WalletOfflineImageProvider, and the object
   * stored on the worker is what its get() returns.
   */
  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletOfflineImagesUpdateWorker_MembersInjector(
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletOfflineImageProvider = walletOfflineImageProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static MembersInjector<WalletOfflineImagesUpdateWorker> create(
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletOfflineImagesUpdateWorker_MembersInjector(walletOfflineImageProvider, walletRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletOfflineImagesUpdateWorker instance) {
    // The image provider is set on the worker before the repository provider is resolved.
    injectWalletOfflineImageProvider(instance, walletOfflineImageProvider.get());
    injectWalletRepository(instance, walletRepositoryProvider.get());
  }

  public static void injectWalletOfflineImageProvider(WalletOfflineImagesUpdateWorker instance,
      WalletOfflineImageProvider walletOfflineImageProvider) {
    // This writes the field directly, so the worker's field must be non-private and visible from
    // this package.
    instance.walletOfflineImageProvider = walletOfflineImageProvider;
  }

  public static void injectWalletRepository(WalletOfflineImagesUpdateWorker instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }
}
