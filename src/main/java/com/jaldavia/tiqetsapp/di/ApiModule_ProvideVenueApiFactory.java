/*
 * Supplies a VenueApi by handing a Retrofit instance from its provider to
 * ApiModule.provideVenueApi and rejecting a null result. get() repeats this on every call, so this
 * class caches nothing.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.venue.VenueApi;

public final class ApiModule_ProvideVenueApiFactory implements Factory<VenueApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVenueApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideVenueApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVenueApiFactory(retrofitProvider);
  }

  public static VenueApi provideVenueApi(Retrofit retrofit) {
    VenueApi api = ApiModule.INSTANCE.provideVenueApi(retrofit);
    // A null from the module method makes this throw NullPointerException instead of passing null
    // on to the injection site.
    Preconditions.checkNotNull(api);
    return api;
  }

  @Override
  public VenueApi get() {
    return provideVenueApi(retrofitProvider.get());
  }
}
