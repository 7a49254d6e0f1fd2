/*
 * Produces TouchpointTrackingApi objects by feeding a Retrofit from the stored provider into
 * ApiModule's matching method and throwing if it returns null; both get and direct static calls
 * follow that path.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingApi;

public final class ApiModule_ProvideTouchpointTrackingApiFactory implements Factory<TouchpointTrackingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTouchpointTrackingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideTouchpointTrackingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTouchpointTrackingApiFactory(retrofitProvider);
  }

  public static TouchpointTrackingApi provideTouchpointTrackingApi(Retrofit retrofit) {
    TouchpointTrackingApi api = ApiModule.INSTANCE.provideTouchpointTrackingApi(retrofit);
    // A null from the module becomes a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public TouchpointTrackingApi get() {
    // Reads the provider each time, so the factory keeps no API between calls.
    return provideTouchpointTrackingApi(retrofitProvider.get());
  }
}
