/*
 * Supplies IdParser objects through one shared factory that is created lazily through
 * InstanceHolder. Both get() and newInstance() return a new IdParser on every call.
 */
package com.jaldavia.tiqetsapp.urls;

import ic.Factory;

public final class IdParser_Factory implements Factory<IdParser> {
  @Override
  public IdParser get() {
    return newInstance();
  }

  public static IdParser_Factory create() {
    // The factory has no fields, so every caller can share the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static IdParser newInstance() {
    return new IdParser();
  }

  public static final class InstanceHolder {
    private static final IdParser_Factory INSTANCE = new IdParser_Factory();

    private InstanceHolder() {}
  }
}
