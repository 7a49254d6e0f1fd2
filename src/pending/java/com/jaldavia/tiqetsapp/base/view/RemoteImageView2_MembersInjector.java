package com.jaldavia.tiqetsapp.base.view;

import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A view cannot take constructor injection from the framework's inflation path, so its image
 * loader arrives by field assignment instead.
 */
public final class RemoteImageView2_MembersInjector implements MembersInjector<RemoteImageView2> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RemoteImageView2_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RemoteImageView2> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RemoteImageView2_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RemoteImageView2 instance) {
    // Calling this again replaces the loader with whatever the provider returns now.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      RemoteImageView2 instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
