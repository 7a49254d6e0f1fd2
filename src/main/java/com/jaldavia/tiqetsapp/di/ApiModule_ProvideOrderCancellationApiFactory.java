/*
 * Makes OrderCancellationApi available for injection; it depends only on a Retrofit provider,
 * turns each Retrofit into the API through ApiModule's singleton, and throws when the module
 * returns null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.cancellation.OrderCancellationApi;

public final class ApiModule_ProvideOrderCancellationApiFactory implements Factory<OrderCancellationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderCancellationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideOrderCancellationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderCancellationApiFactory(retrofitProvider);
  }

  public static OrderCancellationApi provideOrderCancellationApi(Retrofit retrofit) {
    OrderCancellationApi api = ApiModule.INSTANCE.provideOrderCancellationApi(retrofit);
    // The check runs on both paths, direct static calls and get, because get routes through this
    // method.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public OrderCancellationApi get() {
    return provideOrderCancellationApi(retrofitProvider.get());
  }
}
