/*
 * Supplies DiscoverModuleAdapter instances from four providers: the presenter view,
 * DiscoverPresenter, ImageLoader and WalletOfflineImageProvider. get() resolves all four on every
 * call and hands them to newInstance, which calls the adapter constructor. create only stores the
 * providers, so no dependency is resolved until get() runs.
 */
package com.jaldavia.tiqetsapp.discovery.home.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresentationModel;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
public final class DiscoverModuleAdapter_Factory implements Factory<DiscoverModuleAdapter> {
  /**
   * The view is typed PresenterView<DiscoverPresentationModel>, so whatever is bound here has to
   * accept that presentation model.
   */
  private final Provider<PresenterView<DiscoverPresentationModel>> viewProvider;

  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  /**
   * Adding a dependency means changing this constructor, create, get and newInstance together,
   * since each lists the providers in the same order.
   */
  public DiscoverModuleAdapter_Factory(
      Provider<PresenterView<DiscoverPresentationModel>> viewProvider,
      Provider<DiscoverPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.walletOfflineImageProvider = walletOfflineImageProvider;
  }

  @Override
  public DiscoverModuleAdapter get() {
    // Providers are resolved left to right, once per call; if one throws, the rest are not asked
    // and no adapter is built.
    return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get(), walletOfflineImageProvider.get());
  }

  public static DiscoverModuleAdapter_Factory create(
      Provider<PresenterView<DiscoverPresentationModel>> viewProvider,
      Provider<DiscoverPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider) {
    return new DiscoverModuleAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider, walletOfflineImageProvider);
  }

  /**
   * Static and free of providers, so callers holding ready-made dependencies can build an adapter
   * directly.
   */
  public static DiscoverModuleAdapter newInstance(PresenterView<DiscoverPresentationModel> view,
      DiscoverPresenter presenter, ImageLoader imageLoader,
      WalletOfflineImageProvider walletOfflineImageProvider) {
    return new DiscoverModuleAdapter(view, presenter, imageLoader, walletOfflineImageProvider);
  }
}
