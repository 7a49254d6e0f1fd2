/*
 * Builds the root OkHttpClient from a BaseUrlRepository through NetworkingModule. The image and
 * PDF client factories in this package each take a root OkHttpClient as their input.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideRootOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Repository handed to NetworkingModule when the root client is built.
   */
  private final Provider<BaseUrlRepository> baseUrlRepositoryProvider;

  public NetworkingModule_ProvideRootOkHttpClientFactory(
      Provider<BaseUrlRepository> baseUrlRepositoryProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The repository is resolved only when a client is requested.
    return provideRootOkHttpClient(baseUrlRepositoryProvider.get());
  }

  public static NetworkingModule_ProvideRootOkHttpClientFactory create(
      Provider<BaseUrlRepository> baseUrlRepositoryProvider) {
    return new NetworkingModule_ProvideRootOkHttpClientFactory(baseUrlRepositoryProvider);
  }

  public static OkHttpClient provideRootOkHttpClient(BaseUrlRepository baseUrlRepository) {
    OkHttpClient client = NetworkingModule.INSTANCE.provideRootOkHttpClient(baseUrlRepository);
    // Throws a NullPointerException if NetworkingModule returns a null root client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
