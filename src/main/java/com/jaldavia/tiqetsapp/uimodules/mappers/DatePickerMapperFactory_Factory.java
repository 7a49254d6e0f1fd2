/*
 * Provides DatePickerMapperFactory objects, which take no dependencies.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class DatePickerMapperFactory_Factory implements Factory<DatePickerMapperFactory> {
  @Override
  public DatePickerMapperFactory get() {
    return newInstance();
  }

  public static DatePickerMapperFactory_Factory create() {
    // Every call returns the same shared factory, while get() still builds a new mapper factory
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static DatePickerMapperFactory newInstance() {
    return new DatePickerMapperFactory();
  }

  /**
   * INSTANCE is built once, when this holder class is first loaded by a create() call.
   */
  public static final class InstanceHolder {
    private static final DatePickerMapperFactory_Factory INSTANCE = new DatePickerMapperFactory_Factory();

    private InstanceHolder() {}
  }
}
