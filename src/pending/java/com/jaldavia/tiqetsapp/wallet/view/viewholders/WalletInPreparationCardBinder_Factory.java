/*
 * Builds WalletInPreparationCardBinder objects that each receive a WalletPresenter. get pulls a
 * presenter from the stored provider and hands it to newInstance, which calls the binder's
 * constructor; create only wraps a provider in a new factory.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletInPreparationCardBinder_Factory implements Factory<WalletInPreparationCardBinder> {
  private final Provider<WalletPresenter> presenterProvider;

  public WalletInPreparationCardBinder_Factory(Provider<WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletInPreparationCardBinder get() {
    return newInstance(presenterProvider.get());
  }

  public static WalletInPreparationCardBinder_Factory create(
      Provider<WalletPresenter> presenterProvider) {
    return new WalletInPreparationCardBinder_Factory(presenterProvider);
  }

  public static WalletInPreparationCardBinder newInstance(WalletPresenter presenter) {
    return new WalletInPreparationCardBinder(presenter);
  }
}
