/*
 * Hands out new LooperUtil objects through one shared factory instance that is created lazily.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

public final class LooperUtil_Factory implements Factory<LooperUtil> {
  @Override
  public LooperUtil get() {
    // Nothing is cached here, so every get constructs a new LooperUtil.
    return newInstance();
  }

  public static LooperUtil_Factory create() {
    // Always returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static LooperUtil newInstance() {
    return new LooperUtil();
  }

  public static final class InstanceHolder {
    private static final LooperUtil_Factory INSTANCE = new LooperUtil_Factory();

    private InstanceHolder() {}
  }
}
