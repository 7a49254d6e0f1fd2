/*
 * Builds WalletLargeOrderCardBinder objects from two dependencies, a WalletPresenter and a
 * WalletOfflineImageProvider. get asks each stored provider for one value per call and passes both
 * to newInstance, which calls the binder's constructor with them in the same order. create only
 * wraps the two providers in a new factory.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider;
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletLargeOrderCardBinder_Factory implements Factory<WalletLargeOrderCardBinder> {
  private final Provider<WalletPresenter> presenterProvider;

  /**
   * Despite its name this field is a provider of WalletOfflineImageProvider, not the image
   * provider itself; get is called on it to obtain one.
   */
  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  public WalletLargeOrderCardBinder_Factory(Provider<WalletPresenter> presenterProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    this.presenterProvider = presenterProvider;
    this.walletOfflineImageProvider = walletOfflineImageProvider;
  }

  @Override
  public WalletLargeOrderCardBinder get() {
    return newInstance(presenterProvider.get(), walletOfflineImageProvider.get());
  }

  public static WalletLargeOrderCardBinder_Factory create(Provider<WalletPresenter> presenterProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    return new WalletLargeOrderCardBinder_Factory(presenterProvider, walletOfflineImageProvider);
  }

  public static WalletLargeOrderCardBinder newInstance(WalletPresenter presenter,
      WalletOfflineImageProvider walletOfflineImageProvider) {
    return new WalletLargeOrderCardBinder(presenter, walletOfflineImageProvider);
  }
}
