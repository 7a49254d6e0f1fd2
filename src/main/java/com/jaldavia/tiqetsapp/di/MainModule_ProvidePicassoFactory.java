/*
 * Builds the Picasso image loader from a Context, an OkHttpClient for images and an
 * OfflineImageProvider. All three come from providers on each get() and are handed to MainModule
 * in that order. The static providePicasso takes the three values directly for callers that
 * already hold them.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;

import javax.inject.Provider;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class MainModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  /**
   * Client passed to MainModule for Picasso's image requests; it comes from its own provider, so
   * its setup is decided there.
   */
  private final Provider<OkHttpClient> imageOkHttpClientProvider;

  private final Provider<OfflineImageProvider> offlineImageProvider;

  public MainModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> imageOkHttpClientProvider,
      Provider<OfflineImageProvider> offlineImageProvider) {
    this.contextProvider = contextProvider;
    this.imageOkHttpClientProvider = imageOkHttpClientProvider;
    this.offlineImageProvider = offlineImageProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates arguments left to right, so the Context is resolved first, then the client,
    // then the offline provider. If an earlier provider throws, the later ones are never asked.
    return providePicasso(contextProvider.get(), imageOkHttpClientProvider.get(), offlineImageProvider.get());
  }

  public static MainModule_ProvidePicassoFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> imageOkHttpClientProvider,
      Provider<OfflineImageProvider> offlineImageProvider) {
    return new MainModule_ProvidePicassoFactory(contextProvider, imageOkHttpClientProvider, offlineImageProvider);
  }

  public static Picasso providePicasso(Context context, OkHttpClient imageOkHttpClient,
      OfflineImageProvider offlineImageProvider) {
    Picasso picasso = MainModule.INSTANCE.providePicasso(context, imageOkHttpClient, offlineImageProvider);
    // Throws a NullPointerException if MainModule returns a null Picasso.
    Preconditions.checkNotNullFromProvides(picasso);
    return picasso;
  }
}
