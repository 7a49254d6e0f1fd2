/*
 * Supplies new HeroHeaderMapper objects to Dagger. With no dependencies, create() returns one
 * shared factory.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class HeroHeaderMapper_Factory implements Factory<HeroHeaderMapper> {
  @Override
  public HeroHeaderMapper get() {
    // Each call constructs a new mapper; nothing is cached.
    return newInstance();
  }

  public static HeroHeaderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeroHeaderMapper newInstance() {
    return new HeroHeaderMapper();
  }

  public static final class InstanceHolder {
    private static final HeroHeaderMapper_Factory INSTANCE = new HeroHeaderMapper_Factory();

    private InstanceHolder() {}
  }
}
