package com.jaldavia.tiqetsapp.di;

import lq.a_2;

import on.b_2;

import pu.y_2;

import st.i0_2;

/**
 * Derives the slow-timeout y_2 client from the API client rather than from the root client.
 */
public final class ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory implements b_2<y_2> {
  private final a_2<y_2> apiOkHttpClientProvider;

  public ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory(
      a_2<y_2> apiOkHttpClientProvider) {
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
  }

  @Override
  public y_2 get() {
    return provideApiSlowTimeoutOkHttpClient(apiOkHttpClientProvider.get());
  }

  public static ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory create(
      a_2<y_2> apiOkHttpClientProvider) {
    return new ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory(apiOkHttpClientProvider);
  }

  public static y_2 provideApiSlowTimeoutOkHttpClient(y_2 apiOkHttpClient) {
    // Anything configured on the API client given to the module reaches this client only if the
    // module carries it over. The result is handed to i0_2.m before it is returned.
    y_2 client = ApiModule.INSTANCE.provideApiSlowTimeoutOkHttpClient(apiOkHttpClient);
    i0_2.m(client);
    return client;
  }
}
