/*
 * Supplies MosaicCarouselMapper objects to Dagger. Since there are no dependencies, one factory
 * instance serves every create() call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class MosaicCarouselMapper_Factory implements Factory<MosaicCarouselMapper> {
  @Override
  public MosaicCarouselMapper get() {
    return newInstance();
  }

  public static MosaicCarouselMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MosaicCarouselMapper newInstance() {
    // Constructs the mapper directly, outside the graph. get() delegates here, so both paths
    // match.
    return new MosaicCarouselMapper();
  }

  public static final class InstanceHolder {
    private static final MosaicCarouselMapper_Factory INSTANCE = new MosaicCarouselMapper_Factory();

    private InstanceHolder() {}
  }
}
