/*
 * Wraps a Retrofit provider as a Dagger Factory for SlowCheckoutApi. get() obtains a Retrofit, and
 * the static method passes it to the ApiModule singleton and null-checks the result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.checkout.repositories.SlowCheckoutApi;

import java.util.Objects;

import retrofit2.Retrofit;

/**
 * Creates the SlowCheckoutApi from the shared Retrofit instance through ApiModule.
 */
public final class ApiModule_ProvideSlowCheckoutApiFactory implements Factory<SlowCheckoutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSlowCheckoutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlowCheckoutApi get() {
    // The order is fixed: the Retrofit is fetched first, then the module builds the API from it,
    // and an exception from either step propagates out of get().
    return provideSlowCheckoutApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSlowCheckoutApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSlowCheckoutApiFactory(retrofitProvider);
  }

  public static SlowCheckoutApi provideSlowCheckoutApi(Retrofit retrofit) {
    // A null result from the module throws immediately with this message.
    return Objects.requireNonNull(ApiModule.INSTANCE.provideSlowCheckoutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
