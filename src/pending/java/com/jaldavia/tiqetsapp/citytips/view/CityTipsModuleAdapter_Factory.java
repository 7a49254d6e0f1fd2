/*
 * Factory that builds a CityTipsModuleAdapter from three providers: the presenter view, the
 * CityTipsPresenter and an ImageLoader. get reads each provider once, in that order, and forwards
 * the values to newInstance, which calls the adapter constructor. create only wraps the providers
 * in a new factory without reading them.
 */
package com.jaldavia.tiqetsapp.citytips.view;

import com.jaldavia.tiqetsapp.citytips.CityTipsPresenter;
import com.jaldavia.tiqetsapp.citytips.CityTipsPresenterView;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import j.b.Factory;

import n.a.Provider;

public final class CityTipsModuleAdapter_Factory implements Factory<CityTipsModuleAdapter> {
  private final Provider<CityTipsPresenterView> viewProvider;

  private final Provider<CityTipsPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CityTipsModuleAdapter_Factory(Provider<CityTipsPresenterView> viewProvider,
      Provider<CityTipsPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CityTipsModuleAdapter get() {
    // Nothing is cached here, so every call yields a new adapter built from whatever the providers
    // return at that moment.
    return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
  }

  public static CityTipsModuleAdapter_Factory create(Provider<CityTipsPresenterView> viewProvider,
      Provider<CityTipsPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CityTipsModuleAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Direct construction path for callers that already hold the view, presenter and image loader;
   * the argument order must match the adapter constructor.
   */
  public static CityTipsModuleAdapter newInstance(CityTipsPresenterView view,
      CityTipsPresenter presenter, ImageLoader imageLoader) {
    return new CityTipsModuleAdapter(view, presenter, imageLoader);
  }
}
