/*
 * Supplies IconLabelTextMapper objects, which take no dependencies, through one shared factory
 * instance returned by create().
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class IconLabelTextMapper_Factory implements Factory<IconLabelTextMapper> {
  @Override
  public IconLabelTextMapper get() {
    return newInstance();
  }

  public static IconLabelTextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconLabelTextMapper newInstance() {
    return new IconLabelTextMapper();
  }

  public static final class InstanceHolder {
    private static final IconLabelTextMapper_Factory INSTANCE = new IconLabelTextMapper_Factory();

    /**
     * The private constructor means this class exists only to delay creating INSTANCE until
     * create() first touches it.
     */
    private InstanceHolder() {}
  }
}
