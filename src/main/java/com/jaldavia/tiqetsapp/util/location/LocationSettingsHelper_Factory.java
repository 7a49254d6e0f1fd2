/*
 * Builds LocationSettingsHelper objects from a Context held in a Provider. Each get() reads that
 * provider and builds a separate helper, so nothing is cached between calls.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettingsHelper_Factory implements Factory<LocationSettingsHelper> {
  private final Provider<Context> contextProvider;

  public LocationSettingsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationSettingsHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationSettingsHelper_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the helper directly, without the provider.
   */
  public static LocationSettingsHelper newInstance(Context context) {
    return new LocationSettingsHelper(context);
  }

  @Override
  public LocationSettingsHelper get() {
    return newInstance(contextProvider.get());
  }
}
