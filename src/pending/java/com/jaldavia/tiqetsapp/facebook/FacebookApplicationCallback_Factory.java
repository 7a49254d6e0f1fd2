/*
 * Creates FacebookApplicationCallback objects, which take no dependencies, so every get() or
 * newInstance builds a fresh one.
 */
package com.jaldavia.tiqetsapp.facebook;

import ic.Factory;

public final class FacebookApplicationCallback_Factory implements Factory<FacebookApplicationCallback> {
  @Override
  public FacebookApplicationCallback get() {
    return newInstance();
  }

  public static FacebookApplicationCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookApplicationCallback newInstance() {
    return new FacebookApplicationCallback();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and create
   * always returns that one factory.
   */
  public static final class InstanceHolder {
    private static final FacebookApplicationCallback_Factory INSTANCE = new FacebookApplicationCallback_Factory();

    private InstanceHolder() {
    }
  }
}
