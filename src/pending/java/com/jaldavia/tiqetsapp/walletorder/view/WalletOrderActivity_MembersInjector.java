/*
 * Fills the presenter and adapter fields of an existing WalletOrderActivity from two providers,
 * presenter first, then adapter. The static inject methods write straight to those fields, so the
 * fields must be visible within this package and cannot be private.
 */
package com.jaldavia.tiqetsapp.walletorder.view;

import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresenter;

import hc.MembersInjector;

import ld.Provider;

public final class WalletOrderActivity_MembersInjector implements MembersInjector<WalletOrderActivity> {
  private final Provider<WalletOrderPresenter> presenterProvider;

  private final Provider<WalletOrderAdapter> adapterProvider;

  public WalletOrderActivity_MembersInjector(Provider<WalletOrderPresenter> presenterProvider,
      Provider<WalletOrderAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(WalletOrderActivity instance) {
    // The presenter is assigned before the adapter. Both values come from separate providers, so
    // whether the adapter's own presenter is this same object depends on how those providers are
    // bound.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<WalletOrderActivity> create(
      Provider<WalletOrderPresenter> presenterProvider,
      Provider<WalletOrderAdapter> adapterProvider) {
    return new WalletOrderActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectAdapter(WalletOrderActivity instance, WalletOrderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(WalletOrderActivity instance, WalletOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
