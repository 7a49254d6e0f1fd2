/*
 * Supplies SystemTimeImpl objects, which need no dependencies, through a single factory instance
 * held in InstanceHolder.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

public final class SystemTimeImpl_Factory implements Factory<SystemTimeImpl> {
  @Override
  public SystemTimeImpl get() {
    // Builds a new SystemTimeImpl on every call, and only the factory is shared.
    return newInstance();
  }

  public static SystemTimeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeImpl newInstance() {
    return new SystemTimeImpl();
  }

  public static final class InstanceHolder {
    private static final SystemTimeImpl_Factory INSTANCE = new SystemTimeImpl_Factory();

    private InstanceHolder() {}
  }
}
