package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.lightbox.LightboxApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for LightboxApi. Only the provider is stored, and each get() reads it and builds the API
 * again.
 */
public final class ApiModule_ProvideLightboxApiFactory implements b_2<LightboxApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideLightboxApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideLightboxApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideLightboxApiFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers that already hold the retrofit value. The result goes through i0_2.m
   * before it is returned.
   */
  public static LightboxApi provideLightboxApi(z_2 retrofit) {
    LightboxApi api = ApiModule.INSTANCE.provideLightboxApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public LightboxApi get() {
    return provideLightboxApi(retrofitProvider.get());
  }
}
