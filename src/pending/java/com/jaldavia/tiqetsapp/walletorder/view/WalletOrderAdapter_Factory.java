/*
 * Builds a WalletOrderAdapter from the presenter, the presenter view, an image loader, an offline
 * image source and a toolbar view. get() resolves the five providers in order and passes them to
 * newInstance. The resulting adapter type is what WalletOrderActivity_MembersInjector assigns to
 * the activity's adapter field. Because the adapter takes a WalletOrderPresenter, building it also
 * runs whatever the presenter provider needs.
 */
package com.jaldavia.tiqetsapp.walletorder.view;

import android.view.View;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider;
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresentationModel;
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresenter;

import ic.Factory;

import ld.Provider;

public final class WalletOrderAdapter_Factory implements Factory<WalletOrderAdapter> {
  private final Provider<WalletOrderPresenter> presenterProvider;

  private final Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds a provider of WalletOfflineImageProvider. Calling get() on it yields that object, which
   * is only passed on as a constructor argument and is not used here.
   */
  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  /**
   * Typed as plain View, so only the binding behind this provider decides which view the adapter
   * treats as its toolbar; any View satisfies the type.
   */
  private final Provider<View> toolbarProvider;

  public WalletOrderAdapter_Factory(Provider<WalletOrderPresenter> presenterProvider,
      Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<View> toolbarProvider) {
    this.presenterProvider = presenterProvider;
    this.presenterViewProvider = presenterViewProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.walletOfflineImageProvider = walletOfflineImageProvider;
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public WalletOrderAdapter get() {
    return newInstance(presenterProvider.get(), presenterViewProvider.get(), imageLoaderProvider.get(), walletOfflineImageProvider.get(), toolbarProvider.get());
  }

  public static WalletOrderAdapter_Factory create(
      Provider<WalletOrderPresenter> presenterProvider,
      Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<View> toolbarProvider) {
    return new WalletOrderAdapter_Factory(presenterProvider, presenterViewProvider, imageLoaderProvider, walletOfflineImageProvider, toolbarProvider);
  }

  public static WalletOrderAdapter newInstance(WalletOrderPresenter presenter,
      PresenterView<WalletOrderPresentationModel> presenterView, ImageLoader imageLoader,
      WalletOfflineImageProvider walletOfflineImageProvider, View toolbar) {
    return new WalletOrderAdapter(presenter, presenterView, imageLoader, walletOfflineImageProvider, toolbar);
  }
}
