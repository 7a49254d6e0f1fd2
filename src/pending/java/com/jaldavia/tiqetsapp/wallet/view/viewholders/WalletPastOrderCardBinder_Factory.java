/*
 * Builds WalletPastOrderCardBinder objects that each need a WalletPresenter and a
 * WalletOfflineImageProvider. get pulls one value from each stored provider and passes them to
 * newInstance, which calls the binder's constructor in that order. create just builds a factory
 * around the two providers, so each factory keeps its own pair.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider;
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletPastOrderCardBinder_Factory implements Factory<WalletPastOrderCardBinder> {
  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  public WalletPastOrderCardBinder_Factory(Provider<WalletPresenter> presenterProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    this.presenterProvider = presenterProvider;
    this.walletOfflineImageProvider = walletOfflineImageProvider;
  }

  @Override
  public WalletPastOrderCardBinder get() {
    return newInstance(presenterProvider.get(), walletOfflineImageProvider.get());
  }

  public static WalletPastOrderCardBinder_Factory create(Provider<WalletPresenter> presenterProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    return new WalletPastOrderCardBinder_Factory(presenterProvider, walletOfflineImageProvider);
  }

  /**
   * Hands the two arguments to the constructor unchecked, so nulls pass through unchanged.
   */
  public static WalletPastOrderCardBinder newInstance(WalletPresenter presenter,
      WalletOfflineImageProvider walletOfflineImageProvider) {
    return new WalletPastOrderCardBinder(presenter, walletOfflineImageProvider);
  }
}
