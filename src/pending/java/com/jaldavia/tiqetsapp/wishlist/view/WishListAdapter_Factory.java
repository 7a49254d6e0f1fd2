/*
 * Supplies WishListAdapter objects through Dagger's Factory interface. It holds one provider per
 * constructor argument: the presenter-backed view, the WishListPresenter and the ImageLoader.
 * get() resolves all three and hands them to newInstance, which calls the adapter's constructor.
 * The static create and newInstance methods give generated component code direct access without an
 * instance.
 */
package com.jaldavia.tiqetsapp.wishlist.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.wishlist.WishListPresentationModel;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WishListAdapter_Factory implements Factory<WishListAdapter> {
  /**
   * The generic type must match the adapter constructor's parameter exactly, PresenterView of
   * WishListPresentationModel, for injection to line up.
   */
  private final Provider<PresenterView<WishListPresentationModel>> viewProvider;

  private final Provider<WishListPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public WishListAdapter_Factory(Provider<PresenterView<WishListPresentationModel>> viewProvider,
      Provider<WishListPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static WishListAdapter_Factory create(
      Provider<PresenterView<WishListPresentationModel>> viewProvider,
      Provider<WishListPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new WishListAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider);
  }

  public static WishListAdapter newInstance(PresenterView<WishListPresentationModel> view,
      WishListPresenter presenter, ImageLoader imageLoader) {
    return new WishListAdapter(view, presenter, imageLoader);
  }

  @Override
  public WishListAdapter get() {
    // The providers are resolved in the constructor's parameter order on every call, so each call
    // yields a new adapter.
    return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
  }
}
