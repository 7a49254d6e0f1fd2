/*
 * Builds WalletOfflineImagesUpdateScheduler objects from an Android Context provider. get()
 * resolves the context and hands it to newInstance, which calls the constructor.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletOfflineImagesUpdateScheduler_Factory implements Factory<WalletOfflineImagesUpdateScheduler> {
  private final Provider<Context> contextProvider;

  public WalletOfflineImagesUpdateScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletOfflineImagesUpdateScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static WalletOfflineImagesUpdateScheduler_Factory create(
      Provider<Context> contextProvider) {
    return new WalletOfflineImagesUpdateScheduler_Factory(contextProvider);
  }

  /**
   * This is static, so code that already holds a Context can build a scheduler without a provider.
   * Each call constructs a new scheduler.
   */
  public static WalletOfflineImagesUpdateScheduler newInstance(Context context) {
    return new WalletOfflineImagesUpdateScheduler(context);
  }
}
