package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.checkout.CheckoutApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Creates a CheckoutApi from the z_2 instance through ApiModule.
 */
public final class ApiModule_ProvideCheckoutApiFactory implements b_2<CheckoutApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideCheckoutApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCheckoutApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideCheckoutApiFactory(retrofitProvider);
  }

  public static CheckoutApi provideCheckoutApi(z_2 retrofit) {
    // The z_2 provider is queried on every get(), and the result is handed to i0_2.m before it is
    // returned.
    CheckoutApi api = ApiModule.INSTANCE.provideCheckoutApi(retrofit);
    i0_2.m(api);
    return api;
  }
}
