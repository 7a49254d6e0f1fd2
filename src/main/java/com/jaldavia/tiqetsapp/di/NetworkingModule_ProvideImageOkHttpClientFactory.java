/*
 * Builds the OkHttpClient for image loading from a root OkHttpClient and a Context. Both are
 * pulled from providers on each get() and passed to NetworkingModule. The Picasso factory in this
 * package takes an OkHttpClient for images as one of its inputs.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Root client that is passed to NetworkingModule together with the Context.
   */
  private final Provider<OkHttpClient> rootOkHttpClientProvider;

  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideImageOkHttpClientFactory(
      Provider<OkHttpClient> rootOkHttpClientProvider, Provider<Context> contextProvider) {
    this.rootOkHttpClientProvider = rootOkHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The root client is resolved before the Context, because arguments are evaluated left to
    // right.
    return provideImageOkHttpClient(rootOkHttpClientProvider.get(), contextProvider.get());
  }

  public static NetworkingModule_ProvideImageOkHttpClientFactory create(
      Provider<OkHttpClient> rootOkHttpClientProvider, Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideImageOkHttpClientFactory(rootOkHttpClientProvider, contextProvider);
  }

  public static OkHttpClient provideImageOkHttpClient(OkHttpClient rootOkHttpClient,
      Context context) {
    OkHttpClient client = NetworkingModule.INSTANCE.provideImageOkHttpClient(rootOkHttpClient, context);
    // Throws a NullPointerException if NetworkingModule returns null instead of a client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
