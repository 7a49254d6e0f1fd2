package com.jaldavia.tiqetsapp.uimodules.mappers;

import on.b_2;

/**
 * Stateless factory: create always returns the same holder instance, get always a new mapper.
 */
public final class IconLabelTextMapper_Factory implements b_2<IconLabelTextMapper> {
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

    private InstanceHolder() {}
  }
}
