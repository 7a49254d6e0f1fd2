/*
 * Builds WalletLargeButtonBinder objects around a WalletPresenter: get takes one presenter from
 * the provider per call and passes it to newInstance, which calls the binder's constructor.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletLargeButtonBinder_Factory implements Factory<WalletLargeButtonBinder> {
  private final Provider<WalletPresenter> presenterProvider;

  public WalletLargeButtonBinder_Factory(Provider<WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletLargeButtonBinder get() {
    return newInstance(presenterProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the header binder factory there is no shared
   * instance, since each factory keeps its own provider.
   */
  public static WalletLargeButtonBinder_Factory create(
      Provider<WalletPresenter> presenterProvider) {
    return new WalletLargeButtonBinder_Factory(presenterProvider);
  }

  public static WalletLargeButtonBinder newInstance(WalletPresenter presenter) {
    return new WalletLargeButtonBinder(presenter);
  }
}
