/*
 * Provides PaymentApi by passing a Retrofit from its provider into the ApiModule singleton and
 * rejecting null, with no caching between calls.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;

public final class ApiModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentApiFactory(retrofitProvider);
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    PaymentApi api = ApiModule.INSTANCE.providePaymentApi(retrofit);
    // A null PaymentApi from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public PaymentApi get() {
    // The provider is queried first and the module second, on every request.
    return providePaymentApi(retrofitProvider.get());
  }
}
