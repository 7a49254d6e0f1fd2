/*
 * Fills the three dependency fields of a LightboxActivity from Dagger providers. The constructor
 * or create stores one Provider per dependency; injectMembers then calls get() on each and passes
 * the result to a matching static setter, which assigns the activity field directly. The static
 * setters also work alone, so a caller with a ready value can set one field without any provider.
 */
package com.jaldavia.tiqetsapp.lightbox;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightboxActivity_MembersInjector implements MembersInjector<LightboxActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<LightboxPresenter> presenterProvider;

  public LightboxActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<LightboxPresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LightboxActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<UrlNavigation> urlNavigationProvider,
      Provider<LightboxPresenter> presenterProvider) {
    return new LightboxActivity_MembersInjector(imageLoaderProvider, urlNavigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LightboxActivity instance) {
    // Fields are set in the order image loader, URL navigation, presenter, and each value comes
    // from a new get() call every time injectMembers runs.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlNavigation(instance, urlNavigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImageLoader(LightboxActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUrlNavigation(LightboxActivity instance, UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  public static void injectPresenter(LightboxActivity instance, LightboxPresenter presenter) {
    instance.presenter = presenter;
  }
}
