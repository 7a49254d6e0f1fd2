package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for TouchpointTrackingApi. It stores only the retrofit provider, so each get() call
 * rebuilds the API through ApiModule.
 */
public final class ApiModule_ProvideTouchpointTrackingApiFactory implements b_2<TouchpointTrackingApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideTouchpointTrackingApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideTouchpointTrackingApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideTouchpointTrackingApiFactory(retrofitProvider);
  }

  /**
   * Used by get() and by direct callers, so every TouchpointTrackingApi built here passes through
   * i0_2.m before it is returned.
   */
  public static TouchpointTrackingApi provideTouchpointTrackingApi(z_2 retrofit) {
    TouchpointTrackingApi api = ApiModule.INSTANCE.provideTouchpointTrackingApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public TouchpointTrackingApi get() {
    return provideTouchpointTrackingApi(retrofitProvider.get());
  }
}
