/*
 * Builds LocationPermissionHelper objects from a Context held in a Provider. get() reads the
 * provider again on every call, so each call yields a new helper built on whatever Context the
 * provider returns at that moment.
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionHelper_Factory implements Factory<LocationPermissionHelper> {
  private final Provider<Context> contextProvider;

  public LocationPermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationPermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationPermissionHelper_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build a helper without going through the provider.
   */
  public static LocationPermissionHelper newInstance(Context context) {
    return new LocationPermissionHelper(context);
  }

  @Override
  public LocationPermissionHelper get() {
    return newInstance(contextProvider.get());
  }
}
