/*
 * The injector keeps a provider and, on each injectMembers call, takes a loader from it and writes
 * the loader straight into the view's imageLoader field.
 */
package com.jaldavia.tiqetsapp.base.view;

import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A view cannot take constructor injection from the framework's inflation path, so its image
 * loader arrives by field assignment instead.
 */
public final class RemoteImageView_MembersInjector implements MembersInjector<RemoteImageView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RemoteImageView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RemoteImageView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RemoteImageView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RemoteImageView instance) {
    // Calling this again replaces the loader with whatever the provider returns now.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Being static, this can be called with a loader already at hand, without an injector instance.
   * The value is assigned as given, with no null check.
   */
  public static void injectImageLoader(
      RemoteImageView instance, ImageLoader imageLoader) {
    // The direct write requires the imageLoader field to be visible from this package.
    instance.imageLoader = imageLoader;
  }
}
