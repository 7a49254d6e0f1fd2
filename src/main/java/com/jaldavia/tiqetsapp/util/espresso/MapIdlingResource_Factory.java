/*
 * Supplies MapIdlingResource objects for Dagger: create() returns one input-free factory shared
 * through InstanceHolder, and every get() constructs a new MapIdlingResource.
 */
package com.jaldavia.tiqetsapp.util.espresso;

import dagger.internal.Factory;

public final class MapIdlingResource_Factory implements Factory<MapIdlingResource> {
  @Override
  public MapIdlingResource get() {
    return newInstance();
  }

  public static MapIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapIdlingResource newInstance() {
    return new MapIdlingResource();
  }

  public static final class InstanceHolder {
    private static final MapIdlingResource_Factory INSTANCE = new MapIdlingResource_Factory();
  }
}
