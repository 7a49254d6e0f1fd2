/*
 * Supplies AppIndexer objects through one shared factory that the Java class-loading rules create
 * lazily, on first use of InstanceHolder. Both get() and newInstance() build a fresh AppIndexer
 * each time.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

public final class AppIndexer_Factory implements Factory<AppIndexer> {
  @Override
  public AppIndexer get() {
    return newInstance();
  }

  public static AppIndexer_Factory create() {
    // Hands back the same factory on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static AppIndexer newInstance() {
    return new AppIndexer();
  }

  public static final class InstanceHolder {
    private static final AppIndexer_Factory INSTANCE = new AppIndexer_Factory();

    private InstanceHolder() {}
  }
}
