/*
 * Supplies UriParser objects through one shared factory that is created lazily through
 * InstanceHolder. Both get() and newInstance() build a new UriParser on each call.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
  @Override
  public UriParser get() {
    return newInstance();
  }

  public static UriParser_Factory create() {
    // Every caller receives this single stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static UriParser newInstance() {
    return new UriParser();
  }

  public static final class InstanceHolder {
    private static final UriParser_Factory INSTANCE = new UriParser_Factory();

    private InstanceHolder() {}
  }
}
