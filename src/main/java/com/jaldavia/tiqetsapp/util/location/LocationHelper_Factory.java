/*
 * Builds LocationHelper objects for Dagger from a single Context provider: create() wraps the
 * provider, and each get() reads a Context from it and constructs a new LocationHelper with it
 * through newInstance().
 */
package com.jaldavia.tiqetsapp.util.location;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocationHelper_Factory implements Factory<LocationHelper> {
  private final Provider<Context> contextProvider;

  public LocationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static LocationHelper_Factory create(Provider<Context> contextProvider) {
    return new LocationHelper_Factory(contextProvider);
  }

  public static LocationHelper newInstance(Context context) {
    return new LocationHelper(context);
  }
}
