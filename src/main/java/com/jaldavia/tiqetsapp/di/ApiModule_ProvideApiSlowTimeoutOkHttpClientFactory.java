/*
 * Produces another OkHttpClient by handing the API client from its provider to
 * ApiModule.INSTANCE.provideApiSlowTimeoutOkHttpClient and rejecting a null result with a
 * NullPointerException.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Typed only as OkHttpClient, so the compiler cannot tell which client is wired in; it must be
   * the API client binding, not this factory's own.
   */
  private final Provider<OkHttpClient> apiOkHttpClientProvider;

  public ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory(
      Provider<OkHttpClient> apiOkHttpClientProvider) {
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiSlowTimeoutOkHttpClient(apiOkHttpClientProvider.get());
  }

  public static ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory create(
      Provider<OkHttpClient> apiOkHttpClientProvider) {
    return new ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory(apiOkHttpClientProvider);
  }

  public static OkHttpClient provideApiSlowTimeoutOkHttpClient(OkHttpClient apiOkHttpClient) {
    OkHttpClient client = ApiModule.INSTANCE.provideApiSlowTimeoutOkHttpClient(apiOkHttpClient);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
