/*
 * Delivers PerformBookingApi instances by turning a provider-supplied Retrofit into the API
 * through ApiModule and throwing if the module returns null; get and the static method share that
 * path.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi;

public final class ApiModule_ProvidePerformBookingApiFactory implements Factory<PerformBookingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePerformBookingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePerformBookingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Gives the same result as the public constructor.
    return new ApiModule_ProvidePerformBookingApiFactory(retrofitProvider);
  }

  public static PerformBookingApi providePerformBookingApi(Retrofit retrofit) {
    PerformBookingApi api = ApiModule.INSTANCE.providePerformBookingApi(retrofit);
    // A null result fails here with a NullPointerException and never reaches consumers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public PerformBookingApi get() {
    return providePerformBookingApi(retrofitProvider.get());
  }
}
