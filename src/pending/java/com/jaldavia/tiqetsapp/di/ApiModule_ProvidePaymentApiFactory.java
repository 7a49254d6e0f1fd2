package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for PaymentApi. It holds only the provider, so each get() resolves retrofit and builds a
 * new API.
 */
public final class ApiModule_ProvidePaymentApiFactory implements b_2<PaymentApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvidePaymentApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePaymentApiFactory create(a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  /**
   * Shared path for get() and direct callers. The built PaymentApi is passed to i0_2.m before it
   * is returned.
   */
  public static PaymentApi providePaymentApi(z_2 retrofit) {
    PaymentApi api = ApiModule.INSTANCE.providePaymentApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi(retrofitProvider.get());
  }
}
