/*
 * Supplies BookingCalculator objects with no dependencies: get() and newInstance() each build a
 * new calculator, while create() returns one shared factory.
 */
package com.jaldavia.tiqetsapp.checkout.util;

import dagger.internal.Factory;

public final class BookingCalculator_Factory implements Factory<BookingCalculator> {
  @Override
  public BookingCalculator get() {
    return newInstance();
  }

  public static BookingCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingCalculator newInstance() {
    return new BookingCalculator();
  }

  /**
   * The holder class builds the shared factory only when create() first reads it.
   */
  public static final class InstanceHolder {
    private static final BookingCalculator_Factory INSTANCE = new BookingCalculator_Factory();

    private InstanceHolder() {}
  }
}
