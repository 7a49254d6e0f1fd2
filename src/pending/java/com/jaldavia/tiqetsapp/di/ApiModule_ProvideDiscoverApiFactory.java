package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for DiscoverApi. It builds the API from whatever the retrofit provider yields and keeps
 * no instance of its own, so any caching is up to the caller.
 */
public final class ApiModule_ProvideDiscoverApiFactory implements b_2<DiscoverApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideDiscoverApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideDiscoverApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideDiscoverApiFactory(retrofitProvider);
  }

  /**
   * The static form lets callers that already hold the retrofit value skip the provider. The
   * result always goes through i0_2.m before it is returned.
   */
  public static DiscoverApi provideDiscoverApi(z_2 retrofit) {
    DiscoverApi api = ApiModule.INSTANCE.provideDiscoverApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public DiscoverApi get() {
    // Reads the provider again on every call.
    return provideDiscoverApi(retrofitProvider.get());
  }
}
