/*
 * Turns a Retrofit provider into a Dagger Factory for OrderReschedulingApi. get() fetches a
 * Retrofit and hands it to the static method, which asks the ApiModule singleton to build the API
 * and rejects a null result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.rescheduling.OrderReschedulingApi;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Creates the OrderReschedulingApi from the shared Retrofit instance through ApiModule.
 */
public final class ApiModule_ProvideOrderReschedulingApiFactory implements Factory<OrderReschedulingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderReschedulingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderReschedulingApi get() {
    // Nothing is cached here, so every get() asks the provider for a Retrofit and the module for
    // an API object again.
    return provideOrderReschedulingApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderReschedulingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderReschedulingApiFactory(retrofitProvider);
  }

  public static OrderReschedulingApi provideOrderReschedulingApi(Retrofit retrofit) {
    // A null result from the module throws immediately with this message.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideOrderReschedulingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
