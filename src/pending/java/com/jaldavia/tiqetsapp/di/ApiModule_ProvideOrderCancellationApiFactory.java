package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.cancellation.OrderCancellationApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for OrderCancellationApi. Only the retrofit provider is kept, and the API is rebuilt
 * through ApiModule on each get().
 */
public final class ApiModule_ProvideOrderCancellationApiFactory implements b_2<OrderCancellationApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideOrderCancellationApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideOrderCancellationApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideOrderCancellationApiFactory(retrofitProvider);
  }

  /**
   * Direct entry used by get() as well, so every OrderCancellationApi built here passes through
   * i0_2.m before reaching a caller.
   */
  public static OrderCancellationApi provideOrderCancellationApi(z_2 retrofit) {
    OrderCancellationApi api = ApiModule.INSTANCE.provideOrderCancellationApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public OrderCancellationApi get() {
    return provideOrderCancellationApi(retrofitProvider.get());
  }
}
