/*
 * Builds WalletOfflineImageProvider objects from a provider of the offline files manager and a
 * provider of the images update scheduler. get() resolves both and passes them to newInstance,
 * which calls the constructor. create is the static way to build the factory.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletOfflineImageProvider_Factory implements Factory<WalletOfflineImageProvider> {
  private final Provider<WalletOfflineFilesManager> filesManagerProvider;

  /**
   * The type argument is the concrete WalletOfflineImagesUpdateScheduler class, the same type that
   * the scheduler factory in this package produces.
   */
  private final Provider<WalletOfflineImagesUpdateScheduler> updateSchedulerProvider;

  public WalletOfflineImageProvider_Factory(Provider<WalletOfflineFilesManager> filesManagerProvider,
      Provider<WalletOfflineImagesUpdateScheduler> updateSchedulerProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.updateSchedulerProvider = updateSchedulerProvider;
  }

  @Override
  public WalletOfflineImageProvider get() {
    // The files manager is resolved first, then the scheduler, on every call.
    return newInstance(filesManagerProvider.get(), updateSchedulerProvider.get());
  }

  public static WalletOfflineImageProvider_Factory create(
      Provider<WalletOfflineFilesManager> filesManagerProvider,
      Provider<WalletOfflineImagesUpdateScheduler> updateSchedulerProvider) {
    return new WalletOfflineImageProvider_Factory(filesManagerProvider, updateSchedulerProvider);
  }

  public static WalletOfflineImageProvider newInstance(WalletOfflineFilesManager filesManager,
      WalletOfflineImagesUpdateScheduler updateScheduler) {
    return new WalletOfflineImageProvider(filesManager, updateScheduler);
  }
}
