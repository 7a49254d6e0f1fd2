/*
 * Builds WalletSignInReminderBinder objects around a WalletPresenter: get takes one presenter from
 * the stored provider per call and passes it to newInstance, which calls the binder's constructor,
 * while create just wraps a provider in a new factory.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletSignInReminderBinder_Factory implements Factory<WalletSignInReminderBinder> {
  private final Provider<WalletPresenter> presenterProvider;

  public WalletSignInReminderBinder_Factory(Provider<WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletSignInReminderBinder get() {
    return newInstance(presenterProvider.get());
  }

  public static WalletSignInReminderBinder_Factory create(
      Provider<WalletPresenter> presenterProvider) {
    return new WalletSignInReminderBinder_Factory(presenterProvider);
  }

  /**
   * Can be called directly with a presenter already in hand, skipping the provider altogether.
   */
  public static WalletSignInReminderBinder newInstance(WalletPresenter presenter) {
    return new WalletSignInReminderBinder(presenter);
  }
}
