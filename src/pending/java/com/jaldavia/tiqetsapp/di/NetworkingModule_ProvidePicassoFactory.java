/*
 * Produces a Picasso image loader for Dagger from a Context and an OkHttpClient. Both are resolved
 * from providers only when get() runs, and are then passed to
 * NetworkingModule.INSTANCE.providePicasso.
 */
package com.jaldavia.tiqetsapp.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the provider whose OkHttpClient becomes providePicasso's second argument; which client
   * it yields is set by whoever builds this factory.
   */
  private final Provider<OkHttpClient> imageOkHttpClientProvider;

  public NetworkingModule_ProvidePicassoFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> imageOkHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.imageOkHttpClientProvider = imageOkHttpClientProvider;
  }

  public static NetworkingModule_ProvidePicassoFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> imageOkHttpClientProvider) {
    return new NetworkingModule_ProvidePicassoFactory(contextProvider, imageOkHttpClientProvider);
  }

  public static Picasso providePicasso(Context context, OkHttpClient imageOkHttpClient) {
    // A null result from the module fails here with NullPointerException rather than reaching
    // injection sites.
    return Objects.requireNonNull(NetworkingModule.INSTANCE.providePicasso(context, imageOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Picasso get() {
    // Context is resolved before the client, and the module runs on every call; this class keeps
    // no copy of the result.
    return providePicasso(contextProvider.get(), imageOkHttpClientProvider.get());
  }
}
