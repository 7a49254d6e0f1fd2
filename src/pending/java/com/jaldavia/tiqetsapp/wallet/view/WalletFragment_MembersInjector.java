/*
 * Sets the presenter and adapter fields of a WalletFragment from two providers of the imported
 * ld.Provider type. create builds an injector around them, injectMembers fetches one value from
 * each and assigns it through the static setters, and the setters can also be called alone with
 * ready objects.
 */
package com.jaldavia.tiqetsapp.wallet.view;

import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter;

import hc.MembersInjector;

import ld.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<WalletPresenter> presenterProvider;

  private final Provider<WalletAdapter> adapterProvider;

  public WalletFragment_MembersInjector(Provider<WalletPresenter> presenterProvider,
      Provider<WalletAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // The presenter is assigned before the adapter; nothing here passes the fragment's presenter
    // to the adapter, so any link between the two comes from how their providers are wired.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static MembersInjector<WalletFragment> create(Provider<WalletPresenter> presenterProvider,
      Provider<WalletAdapter> adapterProvider) {
    return new WalletFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  public static void injectPresenter(WalletFragment instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(WalletFragment instance, WalletAdapter adapter) {
    instance.adapter = adapter;
  }
}
