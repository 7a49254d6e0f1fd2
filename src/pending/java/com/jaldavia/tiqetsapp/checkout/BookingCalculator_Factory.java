/*
 * Supplies BookingCalculator objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, which the JVM initializes once on first use, while get() still
 * builds a new calculator per call.
 */
package com.jaldavia.tiqetsapp.checkout;

import dagger.internal.Factory;

public final class BookingCalculator_Factory implements Factory<BookingCalculator> {
  @Override
  public BookingCalculator get() {
    return newInstance();
  }

  public static BookingCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link BookingCalculator#BookingCalculator()}. */
  public static BookingCalculator newInstance() {
    return new BookingCalculator();
  }

  public static final class InstanceHolder {
    private static final BookingCalculator_Factory INSTANCE = new BookingCalculator_Factory();

    private InstanceHolder() {}
  }
}
