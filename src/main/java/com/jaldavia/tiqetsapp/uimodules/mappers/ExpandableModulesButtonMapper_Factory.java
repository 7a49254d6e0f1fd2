/*
 * Provides ExpandableModulesButtonMapper objects. They need no dependencies, so create() hands out
 * one shared factory instance.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class ExpandableModulesButtonMapper_Factory implements Factory<ExpandableModulesButtonMapper> {
  @Override
  public ExpandableModulesButtonMapper get() {
    // Only the factory is shared; every call still returns a new mapper.
    return newInstance();
  }

  public static ExpandableModulesButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpandableModulesButtonMapper newInstance() {
    return new ExpandableModulesButtonMapper();
  }

  public static final class InstanceHolder {
    private static final ExpandableModulesButtonMapper_Factory INSTANCE = new ExpandableModulesButtonMapper_Factory();

    private InstanceHolder() {}
  }
}
