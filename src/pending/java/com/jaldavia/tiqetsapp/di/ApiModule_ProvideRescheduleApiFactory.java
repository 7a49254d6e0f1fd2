package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for RescheduleApi. Nothing is cached here, so each get() reads the provider and builds
 * the API through ApiModule.
 */
public final class ApiModule_ProvideRescheduleApiFactory implements b_2<RescheduleApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideRescheduleApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRescheduleApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideRescheduleApiFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers that hold a retrofit value. i0_2.m is applied to every RescheduleApi
   * before it is returned.
   */
  public static RescheduleApi provideRescheduleApi(z_2 retrofit) {
    RescheduleApi api = ApiModule.INSTANCE.provideRescheduleApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public RescheduleApi get() {
    return provideRescheduleApi(retrofitProvider.get());
  }
}
