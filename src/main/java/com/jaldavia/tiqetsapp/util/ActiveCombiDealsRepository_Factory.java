/*
 * Creates ActiveCombiDealsRepository instances, which need no dependencies, through a single
 * shared factory object.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

public final class ActiveCombiDealsRepository_Factory implements Factory<ActiveCombiDealsRepository> {
  @Override
  public ActiveCombiDealsRepository get() {
    // Each get builds a new repository, and the factory itself keeps no copy.
    return newInstance();
  }

  public static ActiveCombiDealsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveCombiDealsRepository newInstance() {
    return new ActiveCombiDealsRepository();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which Java class initialization
   * does once.
   */
  public static final class InstanceHolder {
    private static final ActiveCombiDealsRepository_Factory INSTANCE = new ActiveCombiDealsRepository_Factory();

    private InstanceHolder() {}
  }
}
