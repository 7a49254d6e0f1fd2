/*
 * Supplies the OkHttpClient used for PDFs by handing the root client from its provider to
 * NetworkingModule. Unlike the image client, it needs no Context.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidePdfOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The root client is requested again on each get(); this class keeps no copy of it.
   */
  private final Provider<OkHttpClient> rootOkHttpClientProvider;

  public NetworkingModule_ProvidePdfOkHttpClientFactory(
      Provider<OkHttpClient> rootOkHttpClientProvider) {
    this.rootOkHttpClientProvider = rootOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePdfOkHttpClient(rootOkHttpClientProvider.get());
  }

  public static NetworkingModule_ProvidePdfOkHttpClientFactory create(
      Provider<OkHttpClient> rootOkHttpClientProvider) {
    return new NetworkingModule_ProvidePdfOkHttpClientFactory(rootOkHttpClientProvider);
  }

  public static OkHttpClient providePdfOkHttpClient(OkHttpClient rootOkHttpClient) {
    OkHttpClient client = NetworkingModule.INSTANCE.providePdfOkHttpClient(rootOkHttpClient);
    // A null client from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
