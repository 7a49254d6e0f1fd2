/*
 * Supplies PercentageFormat objects with no dependencies: get() and newInstance() each build a new
 * formatter, while create() returns one shared factory.
 */
package com.jaldavia.tiqetsapp.checkout.util;

import dagger.internal.Factory;

public final class PercentageFormat_Factory implements Factory<PercentageFormat> {
  @Override
  public PercentageFormat get() {
    return newInstance();
  }

  public static PercentageFormat_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PercentageFormat newInstance() {
    return new PercentageFormat();
  }

  /**
   * The holder class builds the shared factory only when create() first reads it.
   */
  public static final class InstanceHolder {
    private static final PercentageFormat_Factory INSTANCE = new PercentageFormat_Factory();

    private InstanceHolder() {}
  }
}
