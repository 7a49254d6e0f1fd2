/*
 * Provides TripsApi for injection by forwarding a provider-supplied Retrofit to the ApiModule
 * singleton and refusing a null result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.trips.TripsApi;

public final class ApiModule_ProvideTripsApiFactory implements Factory<TripsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTripsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideTripsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTripsApiFactory(retrofitProvider);
  }

  public static TripsApi provideTripsApi(Retrofit retrofit) {
    TripsApi api = ApiModule.INSTANCE.provideTripsApi(retrofit);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public TripsApi get() {
    // Both the provider lookup and the module call happen again on every get.
    return provideTripsApi(retrofitProvider.get());
  }
}
