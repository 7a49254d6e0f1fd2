/*
 * Presents a PicassoImageLoader as the ImageLoader interface by running it through
 * DownloadModule.provideImageLoader, with a null check on the result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader;

public final class DownloadModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Queried on each get(), so the lifetime of the PicassoImageLoader is set by whichever provider
   * is passed in.
   */
  private final Provider<PicassoImageLoader> implProvider;

  public DownloadModule_ProvideImageLoaderFactory(Provider<PicassoImageLoader> implProvider) {
    this.implProvider = implProvider;
  }

  public static DownloadModule_ProvideImageLoaderFactory create(
      Provider<PicassoImageLoader> implProvider) {
    return new DownloadModule_ProvideImageLoaderFactory(implProvider);
  }

  public static ImageLoader provideImageLoader(PicassoImageLoader impl) {
    ImageLoader imageLoader = DownloadModule.INSTANCE.provideImageLoader(impl);
    // Fails with NullPointerException on a null result.
    Preconditions.checkNotNull(imageLoader);
    return imageLoader;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(implProvider.get());
  }
}
