/*
 * Provides HeaderSquareImageMapperFactory objects, which have no dependencies. create() always
 * returns the same factory, held in InstanceHolder.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class HeaderSquareImageMapperFactory_Factory implements Factory<HeaderSquareImageMapperFactory> {
  @Override
  public HeaderSquareImageMapperFactory get() {
    return newInstance();
  }

  public static HeaderSquareImageMapperFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderSquareImageMapperFactory newInstance() {
    return new HeaderSquareImageMapperFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded during a create() call; class loading
     * ensures there is only one.
     */
    private static final HeaderSquareImageMapperFactory_Factory INSTANCE = new HeaderSquareImageMapperFactory_Factory();

    private InstanceHolder() {}
  }
}
