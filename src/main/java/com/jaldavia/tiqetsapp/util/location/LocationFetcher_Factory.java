/*
 * Builds LocationFetcher objects for Dagger from a Context provider and a LocationHelper provider.
 * get() reads both providers on each call and passes the values to newInstance(), which calls the
 * LocationFetcher constructor and can also be used directly with values already in hand.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationFetcher_Factory implements Factory<LocationFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public LocationFetcher_Factory(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationFetcher get() {
    return newInstance(contextProvider.get(), locationHelperProvider.get());
  }

  public static LocationFetcher_Factory create(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationFetcher_Factory(contextProvider, locationHelperProvider);
  }

  public static LocationFetcher newInstance(Context context, LocationHelper locationHelper) {
    return new LocationFetcher(context, locationHelper);
  }
}
