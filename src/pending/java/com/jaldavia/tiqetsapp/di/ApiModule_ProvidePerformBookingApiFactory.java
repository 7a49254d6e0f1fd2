package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for PerformBookingApi. No instance is cached, and each get() reads the retrofit provider
 * and builds the API through ApiModule.
 */
public final class ApiModule_ProvidePerformBookingApiFactory implements b_2<PerformBookingApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvidePerformBookingApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePerformBookingApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvidePerformBookingApiFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers holding a retrofit value. Every PerformBookingApi produced here goes
   * through i0_2.m before it is returned.
   */
  public static PerformBookingApi providePerformBookingApi(z_2 retrofit) {
    PerformBookingApi api = ApiModule.INSTANCE.providePerformBookingApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public PerformBookingApi get() {
    return providePerformBookingApi(retrofitProvider.get());
  }
}
